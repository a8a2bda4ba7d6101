/*
 * Keys an email by its address text; compareKeys puts a null address first.
 */
package unnamed;

/**
 * Selects an email's address.
 */
public final class EmailTieBreakKey implements SortKeySelector {

  public EmailTieBreakKey(int ordering) {
  }

  @Override
  public Comparable<?> select(Object item) {
    return ((Email) item).address;
  }
}
