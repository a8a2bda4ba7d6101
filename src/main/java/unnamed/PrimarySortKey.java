/*
 * Forwards select to the wrapped selector unchanged; a null key fails with NullPointerException
 * only once select is called.
 */
package unnamed;

/**
 * The first key of an ordering: selects what key selects.
 */
public class PrimarySortKey implements SortKeySelector {

  private final SortKeySelector key;

  public PrimarySortKey(int ordering, SortKeySelector key) {
    this.key = key;
  }

  @Override
  public Comparable<?> select(Object item) {
    return key.select(item);
  }
}
