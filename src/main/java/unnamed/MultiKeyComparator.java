/*
 * Chains key selectors into one ordering: compare returns the first nonzero key comparison, so
 * later selectors only break ties, and compareKeys gives every ordering the same null-first rule.
 */
package unnamed;

import java.util.Comparator;

/**
 * Compares by each selector in turn, the next only where the one before compares equal; keys
 * ascend with null first.
 */
public final class MultiKeyComparator implements Comparator<Object> {

  private final SortKeySelector[] selectors;

  public MultiKeyComparator(SortKeySelector[] selectors) {
    this.selectors = selectors;
  }

  @Override
  public int compare(Object first, Object second) {
    for (SortKeySelector selector : selectors) {
      int result = compareKeys(selector.select(first), selector.select(second));
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }

  /**
   * Compares two keys ascending, null first; the orderings of the other fields use it too.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static int compareKeys(Comparable first, Comparable second) {
    // Example: null against "a" gives -1 and two nulls give 0; two non-null keys use their own
    // compareTo.
    return first == null ? (second == null ? 0 : -1) : (second == null ? 1 : first.compareTo(second));
  }
}
