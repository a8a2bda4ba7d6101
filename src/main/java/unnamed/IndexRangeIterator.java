/*
 * Counts from start toward end and updates hasMore after every step, so hasNext only reads a
 * field.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an IndexRange; hasMore tells whether nextInt has another index to give.
 */
public final class IndexRangeIterator implements Iterator<Integer> {

  public boolean hasMore;

  private final int end;

  private int next;

  public IndexRangeIterator(int start, int end) {
    this.hasMore = start < end;
    this.end = end;
    this.next = start;
  }

  public int nextInt() {
    if (!hasMore) {
      throw new NoSuchElementException();
    }
    int index = next++;
    // Example: range 2 to 4 gives 2 with hasMore still true, then 3 with hasMore false.
    hasMore = next < end;
    return index;
  }

  @Override
  public boolean hasNext() {
    return hasMore;
  }

  @Override
  public Integer next() {
    return nextInt();
  }
}
