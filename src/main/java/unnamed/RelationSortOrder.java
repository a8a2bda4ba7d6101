/*
 * Compares relations by the related person's name only, so equal names with different relation
 * labels tie.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders relations by name, null first.
 */
public final class RelationSortOrder implements Comparator<Relation> {

  public RelationSortOrder(int ordering) {
  }

  @Override
  public int compare(Relation first, Relation second) {
    return MultiKeyComparator.compareKeys(first.name(), second.name());
  }
}
