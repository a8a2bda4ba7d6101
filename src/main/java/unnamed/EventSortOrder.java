/*
 * Compares events by their date text alone, so text order decides and equal dates with different
 * labels tie.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders events by date, null first.
 */
public final class EventSortOrder implements Comparator<Event> {

  public EventSortOrder(int ordering) {
  }

  @Override
  public int compare(Event first, Event second) {
    return MultiKeyComparator.compareKeys(first.date(), second.date());
  }
}
