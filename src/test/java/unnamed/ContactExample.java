/*
 * Shows the read path end to end: it registers ContactsProviderStub under the Contacts authority,
 * stores a phone row and a photo row for contact 1, fills a MutableContact with a thumbnail, three
 * phones, an email and an address, and prints the result of toImmutableContact. The options
 * photoFullRes and debugData make the printout carry the stored photo as full-size bytes beside
 * the thumbnail, along with the rows grouped by mime type.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.Data;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library's example: reads contact 1, with its full-size photo and data rows, from the Contacts
 * Provider stand-in. mvn -B test -Dtest=ContactExample runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactExample {

  @Test
  public void printContact() {
    Robolectric.setupContentProvider(ContactsProviderStub.class, ContactsContract.AUTHORITY);
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    ContentValues row = new ContentValues();
    row.put("contact_id", 1);
    row.put("mimetype", Phone.CONTENT_ITEM_TYPE);
    row.put("data1", "555 0100");
    resolver.insert(Data.CONTENT_URI, row);
    // The row object is reused, so the photo row still carries contact_id 1 and data1 from the
    // phone row.
    row.put("mimetype", Photo.CONTENT_ITEM_TYPE);
    row.put("data15", new byte[]{10, 20, 30});
    resolver.insert(Data.CONTENT_URI, row);

    MutableContact contact = new MutableContact("1");
    contact.displayName = "Ada";
    contact.photo = new ContactPhoto(new byte[]{1, 2}, null, PhotoSource.THUMBNAIL);
    TypedLabel mobile = new TypedLabel(Phone.TYPE_MOBILE, null);
    contact.phones.add(new PhoneNumber("555 0100", mobile));
    contact.phones.add(new PhoneNumber("555 0199", new TypedLabel(Phone.TYPE_HOME, null)));
    // An exact repeat of the first phone that shares its label object, so the two entries are
    // equal.
    contact.phones.add(new PhoneNumber("555 0100", mobile));
    contact.emails.add(new Email("ada@example.org", new TypedLabel(1, null)));
    contact.addresses.add(new PostalAddress("1 Main Street", new TypedLabel(1, null)));
    System.out.println(contact.toImmutableContact(Set.of("photoFullRes", "debugData"), resolver));
  }
}
