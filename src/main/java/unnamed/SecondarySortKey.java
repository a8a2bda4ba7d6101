/*
 * Adds no behavior of its own; only the type tells it apart from a PrimarySortKey.
 */
package unnamed;

/**
 * The key that breaks ties of the one before: selects what key selects, as PrimarySortKey does.
 */
public final class SecondarySortKey extends PrimarySortKey {

  public SecondarySortKey(int ordering, SortKeySelector key) {
    super(ordering, key);
  }
}
