/*
 * Copies any iterable into a fresh ArrayList; sortedWith builds on toList and sorts only that
 * copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Copies of iterables as new lists.
 */
public final class CollectionUtils {

  private CollectionUtils() {
  }

  /**
   * A new list of the items, stably sorted by comparator.
   */
  public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
    List<T> sorted = toList(items);
    // With a null comparator, ArrayList.sort uses the natural order, so the items must then be
    // Comparable.
    sorted.sort(comparator);
    return sorted;
  }

  /**
   * A new list of the same items, in the same order.
   */
  public static <T> List<T> toList(Iterable<? extends T> items) {
    ArrayList<T> list = new ArrayList<>();
    for (T item : items) {
      list.add(item);
    }
    return list;
  }
}
