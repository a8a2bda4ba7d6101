/*
 * Compares notes by their text alone; a note with null text sorts ahead of every other note.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders notes by note, null first.
 */
public final class NoteSortOrder implements Comparator<Note> {

  public NoteSortOrder(int ordering) {
  }

  @Override
  public int compare(Note first, Note second) {
    return MultiKeyComparator.compareKeys(first.note(), second.note());
  }
}
