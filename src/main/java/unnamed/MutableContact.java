/*
 * Holds a contact's fields while they are being gathered, then turns them into an
 * ImmutableContact. Callers fill the public fields and append to the final lists, then call
 * toImmutableContact with an options set and a ContentResolver. That method may read the display
 * photo and the raw data rows from the contacts provider. It drops duplicate phones and emails,
 * orders each list, and attaches metadata only when some metadata field carries a value. equals,
 * hashCode and toString cover every field, so two instances are equal when all their gathered
 * contents match.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Fields are public and mostly mutable, and no method synchronizes, so filling and converting run
 * on the caller's thread with no locking.
 */
public final class MutableContact {

  /**
   * Must parse as a decimal long when the "photoFullRes" option is used, because it is appended to
   * the Contacts content URI; it is also the selection argument of the debug data query.
   */
  public final String contactId;

  public String displayName;

  public ContactPhoto photo;

  public ContactName name;

  /**
   * The list references are final, so callers add entries rather than replacing lists; conversion
   * reads them in insertion order, and that order decides which duplicate survives.
   */
  public final List<PhoneNumber> phones;

  public final List<Email> emails;

  public final List<PostalAddress> addresses;

  public final List<Organization> organizations;

  public final List<Website> websites;

  public final List<SocialMedia> socialMedias;

  public final List<Event> events;

  public final List<Relation> relations;

  public final List<Note> notes;

  /**
   * Null means unset for this field and the three after it; any non-null value among them, even
   * false, makes toImmutableContact keep the metadata object.
   */
  public Boolean isFavorite;

  public String customRingtone;

  public Boolean sendToVoicemail;

  public Long lastUpdatedTimestamp;

  public String lookupKey;

  /**
   * Together with lookupKey this decides whether a LookupInfo is built: a null key and an empty
   * list mean no lookup info.
   */
  public final List<RawContactInfo> rawContactInfos;

  /**
   * Reassignable, unlike the other lists, and passed to ContactExtras as it stands during
   * conversion.
   */
  public List<? extends Map<String, String>> accounts;

  public MutableContact(String contactId) {
    this.contactId = contactId;
    this.displayName = null;
    this.photo = null;
    this.name = null;
    this.phones = new ArrayList<>();
    this.emails = new ArrayList<>();
    this.addresses = new ArrayList<>();
    this.organizations = new ArrayList<>();
    this.websites = new ArrayList<>();
    this.socialMedias = new ArrayList<>();
    this.events = new ArrayList<>();
    this.relations = new ArrayList<>();
    this.notes = new ArrayList<>();
    this.isFavorite = null;
    this.customRingtone = null;
    this.sendToVoicemail = null;
    this.lastUpdatedTimestamp = null;
    this.lookupKey = null;
    this.rawContactInfos = new ArrayList<>();
    // Starts as EmptyLists.EMPTY; every other optional field starts null and every other list
    // starts empty.
    this.accounts = EmptyLists.EMPTY;
  }

  /**
   * Options change what is read: "photoFullRes" reads the display photo and "debugData"
   * reads every data row of the contact, both through contentResolver. The options are also handed
   * unchanged to ContactExtras. Phones and emails are deduplicated before sorting, so the first of
   * equal entries in list order is the one kept.
   */
  public final ImmutableContact toImmutableContact(Set<String> options, ContentResolver contentResolver) {
    try {
      boolean wantsFullResPhoto = options.contains("photoFullRes");
      ContactPhoto photo = this.photo;
      if (wantsFullResPhoto) {
        // Long.parseLong throws NumberFormatException for a non-numeric id; the outer catch
        // rethrows it unchanged.
        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId));
        Uri photoUri = Uri.withAppendedPath(contactUri, "display_photo");
        // A missing full-resolution photo is reported as FileNotFoundException and treated as "no photo".
        byte[] fullResPhoto = null;
        try {
          // Mode "r" opens the photo for reading; the provider reports a contact without a display
          // photo as FileNotFoundException, caught below.
          AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(photoUri, "r");
          if (descriptor != null) {
            byte[] bytes;
            try {
              FileInputStream stream = descriptor.createInputStream();
              try {
                // available() is only a size hint, so the buffer starts at 8192 bytes or more and
                // grows as StreamUtils.copy writes into it.
                ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, stream.available()));
                StreamUtils.copy(stream, output);
                bytes = output.toByteArray();
              } catch (Throwable e) {
                // On failure each resource is closed with the pending throwable passed along and
                // then rethrown; on success it is closed explicitly, the stream first and the
                // descriptor second.
                CloseableUtils.closeFinally(stream, e);
                throw e;
              }
              stream.close();
            } catch (Throwable e) {
              CloseableUtils.closeFinally(descriptor, e);
              throw e;
            }
            descriptor.close();
            fullResPhoto = bytes;
          }
        } catch (FileNotFoundException e) {
          fullResPhoto = null;
        }
        // Example: a thumbnail exists and full bytes were read, so the thumbnail and source are
        // kept and the full bytes are added. With no thumbnail, the photo holds only the full
        // bytes and its source is DISPLAY_PHOTO.
        if (fullResPhoto != null && photo != null) {
          photo = new ContactPhoto(photo.thumbnail, fullResPhoto, photo.source);
        } else if (fullResPhoto != null && photo == null) {
          photo = new ContactPhoto(null, fullResPhoto, PhotoSource.DISPLAY_PHOTO);
        } else if (fullResPhoto != null || photo == null) {
          photo = null;
        }
      }

      // Phones without a number are always kept; others are unique by number and label.
      HashSet<Object> seenPhones = new HashSet<>();
      ArrayList<PhoneNumber> distinctPhones = new ArrayList<>();
      for (PhoneNumber phone : this.phones) {
        boolean isNew = true;
        String number = phone.number;
        if (number != null) {
          // The label is dereferenced only for phones that have a number.
          TypedLabel label = phone.label;
          // Set.add returns false for a repeat: two entries "555" with the same type and custom
          // label keep only the first, while "555" as home and "555" as work both stay.
          isNew = seenPhones.add(new ValueTriple<>(number, label.type, label.customLabel));
        }
        if (isNew) {
          distinctPhones.add(phone);
        }
      }
      PhoneOrderKey phoneOrderKey = new PhoneOrderKey(3);
      PhoneTieBreakKey phoneTieBreakKey = new PhoneTieBreakKey(2);
      SortKeySelector[] phoneSortKeys = {new PrimarySortKey(2, phoneOrderKey), new SecondarySortKey(1, phoneTieBreakKey)};
      // Deduplication runs first, so the comparator sees only the kept entries; the primary key
      // orders them and the second key breaks ties.
      List sortedPhones = CollectionUtils.sortedWith(distinctPhones, new MultiKeyComparator(phoneSortKeys));

      // Emails with a blank address are always kept; others are unique by trimmed, lower-cased address and label.
      HashSet<Object> seenEmails = new HashSet<>();
      ArrayList<Email> distinctEmails = new ArrayList<>();
      for (Email email : this.emails) {
        String key = StringUtils.trim(email.address).toString().toLowerCase(Locale.ROOT);
        if (key.length() == 0 || seenEmails.add(new ValueTriple<>(key, email.label.type, email.label.customLabel))) {
          distinctEmails.add(email);
        }
      }
      EmailOrderKey emailOrderKey = new EmailOrderKey(2);
      EmailTieBreakKey emailTieBreakKey = new EmailTieBreakKey(2);
      SortKeySelector[] emailSortKeys = {new PrimarySortKey(2, emailOrderKey), new SecondarySortKey(1, emailTieBreakKey)};
      List sortedEmails = CollectionUtils.sortedWith(distinctEmails, new MultiKeyComparator(emailSortKeys));

      // The remaining lists go through ContactFieldLists.distinctSorted, each with its own
      // sort-order object.
      List distinctAddresses = ContactFieldLists.distinctSorted(this.addresses, new AddressSortOrder(1));
      List distinctOrganizations = ContactFieldLists.distinctSorted(this.organizations, new OrganizationSortOrder(2));
      List distinctWebsites = ContactFieldLists.distinctSorted(this.websites, new WebsiteSortOrder(2));
      List distinctSocialMedias = ContactFieldLists.distinctSorted(this.socialMedias, new SocialMediaSortOrder(3));
      List distinctEvents = ContactFieldLists.distinctSorted(this.events, new EventSortOrder(2));
      List distinctRelations = ContactFieldLists.distinctSorted(this.relations, new RelationSortOrder(3));
      List distinctNotes = ContactFieldLists.distinctSorted(this.notes, new NoteSortOrder(2));

      // Raw data rows of the contact, grouped by mime type.
      LinkedHashMap<String, List<Map<String, Object>>> debugData;
      if (options.contains("debugData")) {
        LinkedHashMap<String, List<Map<String, Object>>> rowsByMimeType = new LinkedHashMap<>();
        // A null projection asks for every column, and the id is bound as a selection argument
        // rather than concatenated into the query.
        Cursor cursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, null, "contact_id = ?",
            new String[]{contactId}, null);
        if (cursor != null) {
          try {
            if (cursor.moveToFirst()) {
              do {
                IndexRange columns = RangeUtils.until(0, cursor.getColumnCount());
                // Sizes each row map for the cursor's column count, never below 16.
                int capacity = MapUtils.mapCapacity(IterableUtils.sizeOrDefault(columns));
                if (capacity < 16) {
                  capacity = 16;
                }
                // LinkedHashMap keeps the columns in cursor order.
                Map<String, Object> row = new LinkedHashMap<>(capacity);
                IndexRangeIterator columnIterator = columns.iterator();
                while (columnIterator.hasMore) {
                  int column = columnIterator.nextInt();
                  String columnName = cursor.getColumnName(column);
                  Object value;
                  // Integers become Long and floats become Double whatever the column width, and
                  // blobs become Base64 with no line breaks, so each map holds only text, numbers
                  // or null.
                  switch (cursor.getType(column)) {
                    case Cursor.FIELD_TYPE_NULL:
                      value = null;
                      break;
                    case Cursor.FIELD_TYPE_INTEGER:
                      value = Long.valueOf(cursor.getLong(column));
                      break;
                    case Cursor.FIELD_TYPE_FLOAT:
                      value = Double.valueOf(cursor.getDouble(column));
                      break;
                    case Cursor.FIELD_TYPE_STRING:
                      value = cursor.getString(column);
                      break;
                    case Cursor.FIELD_TYPE_BLOB:
                      value = Base64.encodeToString(cursor.getBlob(column), Base64.NO_WRAP);
                      break;
                    default:
                      value = cursor.getString(column);
                      break;
                  }
                  row.put(columnName, value);
                }
                // A row whose mimetype column is missing, null or empty is built but not grouped,
                // so it never appears in the output.
                String mimeType = "";
                String storedMimeType = CursorUtils.getStringOrNull(cursor, "mimetype");
                if (storedMimeType != null) {
                  mimeType = storedMimeType;
                }
                if (mimeType.length() <= 0) {
                  mimeType = null;
                }
                if (mimeType != null) {
                  // Groups keep the order in which each mime type first appears.
                  List<Map<String, Object>> rows = rowsByMimeType.get(mimeType);
                  if (rows == null) {
                    rows = new ArrayList<>();
                    rowsByMimeType.put(mimeType, rows);
                  }
                  rows.add(row);
                }
              } while (cursor.moveToNext());
            }
          } catch (Throwable e) {
            CloseableUtils.closeFinally(cursor, e);
            throw e;
          }
          // Closed here only after the loop succeeds; a throw inside the loop closes the cursor in
          // the catch instead.
          cursor.close();
        }
        // No cursor, no rows, or only rows without a mime type all give null rather than an empty
        // map.
        debugData = !rowsByMimeType.isEmpty() ? rowsByMimeType : null;
      } else {
        debugData = null;
      }

      String lookupKey = this.lookupKey;
      List rawContactInfos = CollectionUtils.toList(this.rawContactInfos);
      LookupInfo lookupInfo = new LookupInfo(lookupKey, rawContactInfos);
      // With no key and no raw contact infos there is nothing to look up, so LookupInfo is
      // dropped.
      if (lookupKey == null && rawContactInfos.isEmpty()) {
        lookupInfo = null;
      }
      Boolean isFavorite = this.isFavorite;
      String customRingtone = this.customRingtone;
      Boolean sendToVoicemail = this.sendToVoicemail;
      Long lastUpdatedTimestamp = this.lastUpdatedTimestamp;
      ContactMetadata metadata = new ContactMetadata(isFavorite, customRingtone, sendToVoicemail, lastUpdatedTimestamp,
          lookupInfo, debugData);
      boolean hasMetadata;
      // Example: all four scalar fields null, no lookup info and no debug rows give a result with
      // null metadata; isFavorite set to false alone is enough to keep it.
      if (isFavorite != null || customRingtone != null || sendToVoicemail != null || lastUpdatedTimestamp != null) {
        hasMetadata = true;
      } else if (lookupInfo != null && (lookupInfo.lookupKey != null || !lookupInfo.rawContactInfos.isEmpty())) {
        hasMetadata = true;
      } else {
        hasMetadata = debugData != null;
      }
      ContactMetadata contactMetadata = hasMetadata ? metadata : null;
      ContactExtras extras = new ContactExtras(options, this.accounts);
      return new ImmutableContact(this.contactId, displayName, photo, name, sortedPhones, sortedEmails, distinctAddresses,
          distinctOrganizations, distinctWebsites, distinctSocialMedias, distinctEvents, distinctRelations, distinctNotes,
          contactMetadata, extras);
    } catch (Throwable thrown) {
      // Surfaces the original throwable, checked or not, without wrapping it; the throw keyword
      // only satisfies the compiler, because sneakyThrow never returns.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Compares every field, lists included, so the order of entries matters, and a Boolean set to
   * false differs from one left null.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MutableContact)) {
      return false;
    }
    MutableContact contact = (MutableContact) other;
    if (!EqualityUtils.areEqual(contactId, contact.contactId)) {
      return false;
    }
    if (!EqualityUtils.areEqual(displayName, contact.displayName)) {
      return false;
    }
    if (!EqualityUtils.areEqual(photo, contact.photo)) {
      return false;
    }
    if (!EqualityUtils.areEqual(name, contact.name)) {
      return false;
    }
    if (!EqualityUtils.areEqual(phones, contact.phones)) {
      return false;
    }
    if (!EqualityUtils.areEqual(emails, contact.emails)) {
      return false;
    }
    if (!EqualityUtils.areEqual(addresses, contact.addresses)) {
      return false;
    }
    if (!EqualityUtils.areEqual(organizations, contact.organizations)) {
      return false;
    }
    if (!EqualityUtils.areEqual(websites, contact.websites)) {
      return false;
    }
    if (!EqualityUtils.areEqual(socialMedias, contact.socialMedias)) {
      return false;
    }
    if (!EqualityUtils.areEqual(events, contact.events)) {
      return false;
    }
    if (!EqualityUtils.areEqual(relations, contact.relations)) {
      return false;
    }
    if (!EqualityUtils.areEqual(notes, contact.notes)) {
      return false;
    }
    if (!EqualityUtils.areEqual(isFavorite, contact.isFavorite)) {
      return false;
    }
    if (!EqualityUtils.areEqual(customRingtone, contact.customRingtone)) {
      return false;
    }
    if (!EqualityUtils.areEqual(sendToVoicemail, contact.sendToVoicemail)) {
      return false;
    }
    if (!EqualityUtils.areEqual(lastUpdatedTimestamp, contact.lastUpdatedTimestamp)) {
      return false;
    }
    if (!EqualityUtils.areEqual(lookupKey, contact.lookupKey)) {
      return false;
    }
    if (!EqualityUtils.areEqual(rawContactInfos, contact.rawContactInfos)) {
      return false;
    }
    if (!EqualityUtils.areEqual(accounts, contact.accounts)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // contactId is hashed directly while the other nullable fields map null to 0; lists hash by
    // content, so the hash changes whenever a list is edited.
    int result = contactId.hashCode() * 31;
    result = (result + (displayName == null ? 0 : displayName.hashCode())) * 31;
    result = (result + (photo == null ? 0 : photo.hashCode())) * 31;
    result = (result + (name == null ? 0 : name.hashCode())) * 31;
    result = (phones.hashCode() + result) * 31;
    result = (emails.hashCode() + result) * 31;
    result = (addresses.hashCode() + result) * 31;
    result = (organizations.hashCode() + result) * 31;
    result = (websites.hashCode() + result) * 31;
    result = (socialMedias.hashCode() + result) * 31;
    result = (events.hashCode() + result) * 31;
    result = (relations.hashCode() + result) * 31;
    result = (notes.hashCode() + result) * 31;
    result = (result + (isFavorite == null ? 0 : isFavorite.hashCode())) * 31;
    result = (result + (customRingtone == null ? 0 : customRingtone.hashCode())) * 31;
    result = (result + (sendToVoicemail == null ? 0 : sendToVoicemail.hashCode())) * 31;
    result = (result + (lastUpdatedTimestamp == null ? 0 : lastUpdatedTimestamp.hashCode())) * 31;
    result = (result + (lookupKey == null ? 0 : lookupKey.hashCode())) * 31;
    result = (rawContactInfos.hashCode() + result) * 31;
    // The last field is added without the final multiplication by 31.
    return accounts.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "MutableContact(contactId=" + contactId + ", displayName=" + displayName + ", photo=" + photo + ", name=" + name
        + ", phones=" + phones + ", emails=" + emails + ", addresses=" + addresses + ", organizations=" + organizations
        + ", websites=" + websites + ", socialMedias=" + socialMedias + ", events=" + events + ", relations=" + relations
        + ", notes=" + notes + ", isFavorite=" + isFavorite + ", customRingtone=" + customRingtone + ", sendToVoicemail="
        + sendToVoicemail + ", lastUpdatedTimestamp=" + lastUpdatedTimestamp + ", lookupKey=" + lookupKey
        + ", rawContactInfos=" + rawContactInfos + ", accounts=" + accounts + ")";
  }

  /**
   * Calling this throws NullPointerException; instances are made through the constructor that
   * takes an id.
   */
  public MutableContact() {
    throw null;
  }

  // Rethrows any throwable without declaring checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the same throwable object is thrown as it is, with no
    // wrapping.
    throw (T) thrown;
  }
}
