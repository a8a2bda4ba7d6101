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

  @java.lang.Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public int compare(Object first, Object second) {
    for (SortKeySelector selector : selectors) {
      Comparable firstKey = selector.select(first);
      Comparable secondKey = selector.select(second);
      int result = firstKey == null ? (secondKey == null ? 0 : -1)
          : (secondKey == null ? 1 : firstKey.compareTo(secondKey));
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }
}
