package unnamed;

import java.util.List;

/**
 * A contact as MutableContact.toImmutableContact leaves it: lists deduplicated and ordered.
 */
public record ImmutableContact(String contactId, String displayName, ContactPhoto photo, ContactName name,
    List<PhoneNumber> phones, List<Email> emails, List<PostalAddress> addresses, List<Organization> organizations,
    List<Website> websites, List<SocialMedia> socialMedias, List<Event> events, List<Relation> relations,
    List<Note> notes, ContactMetadata metadata, ContactExtras extras) {
}
