package unnamed;

import java.util.Comparator;

/**
 * Orders events by date, null first.
 */
public final class EventSortOrder implements Comparator<Event> {

  public EventSortOrder(int ordering) {
  }

  @java.lang.Override
  public int compare(Event first, Event second) {
    return Comparator.nullsFirst(Comparator.<String>naturalOrder())
        .compare(first.date(), second.date());
  }
}
