/*
 * Returns a lazy IndexRange; a start at or past end gives an empty one.
 */
package unnamed;

/**
 * Ranges of indexes.
 */
public final class RangeUtils {

  private RangeUtils() {
  }

  /**
   * The indexes from start up to end, end left out.
   */
  public static IndexRange until(int start, int end) {
    return new IndexRange(start, end);
  }
}
