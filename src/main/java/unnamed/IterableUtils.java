/*
 * Reads the size without iterating; any Iterable that is not a Collection gets the fixed guess of
 * 10, even when it is empty.
 */
package unnamed;

import java.util.Collection;

/**
 * Size estimates for iterables.
 */
public final class IterableUtils {

  private IterableUtils() {
  }

  /**
   * A collection's size; 10 for any other iterable.
   */
  public static int sizeOrDefault(Iterable<?> items) {
    return items instanceof Collection ? ((Collection<?>) items).size() : 10;
  }
}
