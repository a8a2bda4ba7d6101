package unnamed;

/**
 * One raw contact behind a contact, and the account it comes from.
 */
public record RawContactInfo(String rawContactId, String accountType, String accountName) {
}
