package unnamed;

/**
 * What MultiKeyComparator compares items by. The int that the ordering classes are given is the
 * number that their caller gives the ordering; each class has the one ordering, so it selects
 * nothing and is not stored.
 */
public interface SortKeySelector {

  /**
   * The item's key, or null, which sorts first.
   */
  Comparable<?> select(Object item);
}
