package unnamed;

/**
 * Selects a phone's number.
 */
public final class PhoneTieBreakKey implements SortKeySelector {

  public PhoneTieBreakKey(int ordering) {
  }

  @java.lang.Override
  public Comparable<?> select(Object item) {
    return ((PhoneNumber) item).number;
  }
}
