/*
 * Keys a phone by its number text; compareKeys puts a null number first.
 */
package unnamed;

/**
 * Selects a phone's number.
 */
public final class PhoneTieBreakKey implements SortKeySelector {

  public PhoneTieBreakKey(int ordering) {
  }

  @Override
  public Comparable<?> select(Object item) {
    return ((PhoneNumber) item).number;
  }
}
