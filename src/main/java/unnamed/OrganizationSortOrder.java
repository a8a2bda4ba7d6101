/*
 * Compares organizations by company only; entries at one company with different titles tie, so a
 * stable sort keeps their order.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders organizations by company, null first.
 */
public final class OrganizationSortOrder implements Comparator<Organization> {

  public OrganizationSortOrder(int ordering) {
  }

  @Override
  public int compare(Organization first, Organization second) {
    return MultiKeyComparator.compareKeys(first.company(), second.company());
  }
}
