/*
 * Drops repeats by equals and hashCode through a LinkedHashSet, then sorts the survivors on a copy
 * from CollectionUtils.sortedWith.
 */
package unnamed;

import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Cleanup of a contact's field lists.
 */
public final class ContactFieldLists {

  private ContactFieldLists() {
  }

  /**
   * A new list without repeats, where the first of equal items stays, stably sorted by comparator.
   */
  public static <T> List<T> distinctSorted(List<? extends T> items, Comparator<? super T> comparator) {
    // Example: organizations B/a, A/b, B/a give the set B/a, A/b, which sorts by company to A/b,
    // B/a.
    return CollectionUtils.sortedWith(new LinkedHashSet<T>(items), comparator);
  }
}
