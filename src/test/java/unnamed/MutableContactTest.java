/*
 * Checks MutableContact without a provider, passing a null resolver with options that need none.
 * The tests cover how toImmutableContact dedups and orders each list and wraps the options and
 * accounts in ContactExtras, that metadata appears once any of its parts is set, and that equals,
 * hashCode and toString follow the list contents. The shared contact() fixture mixes repeats,
 * nulls and labels, so one build exercises all of this.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MutableContactTest {

  /**
   * Types 1 and 3 only need to differ and to order HOME before WORK.
   */
  private static final TypedLabel HOME = new TypedLabel(1, null);

  private static final TypedLabel WORK = new TypedLabel(3, null);

  private static MutableContact contact() {
    MutableContact contact = new MutableContact("7");
    contact.phones.addAll(List.of(new PhoneNumber("555 2", WORK), new PhoneNumber("555 1", WORK),
        new PhoneNumber("555 1", HOME), new PhoneNumber(null, null), new PhoneNumber("555 1", WORK),
        new PhoneNumber(null, null)));
    contact.emails.addAll(List.of(new Email("b@x.org", WORK), new Email("A@x.org", HOME),
        new Email(" a@X.org\t", HOME), new Email(" ", null), new Email("a@x.org", WORK)));
    contact.addresses.addAll(List.of(new PostalAddress("2 Road", HOME), new PostalAddress("1 Road", WORK),
        new PostalAddress("2 Road", HOME)));
    contact.organizations.addAll(List.of(new Organization("B", "a"), new Organization("A", "b"),
        new Organization("B", "a")));
    contact.notes.addAll(List.of(new Note("x"), new Note(null), new Note("x")));
    contact.accounts = List.of(Map.of("name", "me"));
    return contact;
  }

  @Test
  public void toImmutableContactDeduplicatesAndOrdersTheLists() {
    ImmutableContact result = contact().toImmutableContact(Set.of("other"), null);
    // Expects phones ordered by label type, with a null label first, then by number, so "555 1"
    // HOME precedes "555 1" WORK and the repeated WORK "555 1" is gone.
    assertEquals(List.of(new PhoneNumber(null, null), new PhoneNumber(null, null), new PhoneNumber("555 1", HOME),
        new PhoneNumber("555 1", WORK), new PhoneNumber("555 2", WORK)), result.phones());
    assertEquals(List.of(new Email(" ", null), new Email("A@x.org", HOME), new Email("a@x.org", WORK),
        new Email("b@x.org", WORK)), result.emails());
    assertEquals(List.of(new PostalAddress("1 Road", WORK), new PostalAddress("2 Road", HOME)), result.addresses());
    assertEquals(List.of(new Organization("A", "b"), new Organization("B", "a")), result.organizations());
    assertEquals(List.of(new Note(null), new Note("x")), result.notes());
    assertEquals(new ContactExtras(Set.of("other"), List.of(Map.of("name", "me"))), result.extras());
    // The fixture sets no lookup data or flags, and "other" does not ask for debugData, so
    // metadata must be null.
    assertNull(result.metadata());
  }

  @Test
  public void metadataIsPresentWhenAnyPartIsSet() {
    MutableContact contact = new MutableContact("7");
    contact.lookupKey = "key";
    // A lookup key alone must yield a LookupInfo with an empty raw contact list.
    assertEquals(new LookupInfo("key", List.of()), contact.toImmutableContact(Set.of(), null).metadata().lookupInfo());
    contact.lookupKey = null;
    RawContactInfo raw = new RawContactInfo("3", "type", "name");
    contact.rawContactInfos.add(raw);
    assertEquals(new LookupInfo(null, List.of(raw)), contact.toImmutableContact(Set.of(), null).metadata().lookupInfo());
    contact.rawContactInfos.clear();
    contact.isFavorite = true;
    // A flag alone must yield metadata whose lookupInfo is null, not an empty LookupInfo.
    assertEquals(new ContactMetadata(true, null, null, null, null, null),
        contact.toImmutableContact(Set.of(), null).metadata());
  }

  @Test
  public void equalsHashCodeAndToStringCoverListContents() {
    MutableContact first = contact();
    MutableContact second = contact();
    assertEquals(first, second);
    assertEquals(first.hashCode(), second.hashCode());
    // Changing a single note must break equality, so equals has to look at the list contents.
    second.notes.set(0, new Note("y"));
    assertNotEquals(first, second);
    // toString must print the fields in this order and the phones in insertion order, unsorted.
    assertTrue(first.toString(), first.toString().startsWith("MutableContact(contactId=7, displayName=null, "
        + "photo=null, name=null, phones=[PhoneNumber(number=555 2, label=TypedLabel(type=3, customLabel=null)), "));
    assertTrue(first.toString(), first.toString().endsWith(", accounts=[{name=me}])"));
  }
}
