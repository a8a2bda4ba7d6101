/*
 * Holds only the two bounds; each iterator counts from start on its own, so the range can be
 * walked again.
 */
package unnamed;

import java.util.AbstractCollection;

/**
 * The ints from start up to end, end left out.
 */
public final class IndexRange extends AbstractCollection<Integer> {

  private final int start;

  private final int end;

  public IndexRange(int start, int end) {
    this.start = start;
    this.end = end;
  }

  @Override
  public int size() {
    // Example: start 5 and end 3 give size 0, not -2.
    return Math.max(0, end - start);
  }

  @Override
  public IndexRangeIterator iterator() {
    return new IndexRangeIterator(start, end);
  }
}
