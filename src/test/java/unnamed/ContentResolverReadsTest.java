/*
 * Checks the two options of toImmutableContact that read through a ContentResolver, using rows
 * inserted into ContactsProviderStub. One test covers adding the full-size photo, building a photo
 * from it alone, a contact with no stored photo and a non-numeric id. The other covers which rows
 * debugData picks, how it groups and orders them, the value types that come back, and a contact
 * with no rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.Data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentResolverReadsTest {

  private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

  @Before
  public void registerProvider() {
    // Runs before each test, so every test works against a freshly registered provider.
    Robolectric.setupContentProvider(ContactsProviderStub.class, ContactsContract.AUTHORITY);
  }

  /**
   * putObject lets each data value be null, a number, a string or bytes, and keeps the type it is
   * given.
   */
  private void insert(long contactId, String mimeType, Object data1, Object data2, Object data15) {
    ContentValues row = new ContentValues();
    row.put("contact_id", contactId);
    row.put("mimetype", mimeType);
    row.putObject("data1", data1);
    row.putObject("data2", data2);
    row.putObject("data15", data15);
    resolver.insert(Data.CONTENT_URI, row);
  }

  @Test
  public void photoFullResAddsTheDisplayPhoto() {
    insert(1, Photo.CONTENT_ITEM_TYPE, null, null, new byte[]{9, 8});
    Set<String> options = Set.of("photoFullRes");
    MutableContact contact = new MutableContact("1");
    contact.photo = new ContactPhoto(new byte[]{1}, null, PhotoSource.THUMBNAIL);
    // With a thumbnail present, the stored photo fills only fullSize and the source stays
    // THUMBNAIL.
    assertEquals(new ContactPhoto(new byte[]{1}, new byte[]{9, 8}, PhotoSource.THUMBNAIL),
        contact.toImmutableContact(options, resolver).photo());
    assertEquals(new ContactPhoto(null, new byte[]{9, 8}, PhotoSource.DISPLAY_PHOTO),
        new MutableContact("1").toImmutableContact(options, resolver).photo());
    MutableContact withoutDisplayPhoto = new MutableContact("2");
    withoutDisplayPhoto.photo = contact.photo;
    // Contact 2 has no photo row, for which the stub throws FileNotFoundException; the assertion
    // requires the very same photo object back.
    assertSame(contact.photo, withoutDisplayPhoto.toImmutableContact(options, resolver).photo());
    // An id that is not a number must make the call fail with NumberFormatException.
    assertThrows(NumberFormatException.class, () -> new MutableContact("x").toImmutableContact(options, resolver));
  }

  @Test
  public void debugDataGroupsTheContactsRowsByMimeType() {
    // Mixes rows of contact 1 with one for contact 2 and one with an empty mimetype; only contact
    // 1's rows with a non-empty type are expected back.
    insert(1, "a", 5, 1.5, null);
    insert(2, "a", "other contact", null, null);
    insert(1, "", "no mimetype", null, null);
    insert(1, "b", null, null, new byte[]{1, 2, 3});
    insert(1, "a", "second", null, null);
    Map<String, List<Map<String, Object>>> debugData =
        new MutableContact("1").toImmutableContact(Set.of("debugData"), resolver).metadata().debugData();
    assertEquals(List.of("a", "b"), List.copyOf(debugData.keySet()));
    List<Map<String, Object>> rows = debugData.get("a");
    assertEquals(2, rows.size());
    // Expects the first row in the table's column order (_id, contact_id, mimetype, data1, data2,
    // data3, data15), with integers read as Long and unset columns as null.
    assertEquals(Arrays.asList(1L, 1L, "a", 5L, 1.5, null, null), new ArrayList<>(rows.get(0).values()));
    assertEquals("second", rows.get(1).get("data1"));
    assertEquals("AQID", debugData.get("b").get(0).get("data15"));
    // A contact with no rows gives null metadata as a whole, not an empty map.
    assertNull(new MutableContact("3").toImmutableContact(Set.of("debugData"), resolver).metadata());
  }
}
