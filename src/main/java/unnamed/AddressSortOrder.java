/*
 * Compares addresses by their formatted text alone through MultiKeyComparator.compareKeys, so the
 * same text under different labels ties and a stable sort keeps its order.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders addresses by formattedAddress, null first.
 */
public final class AddressSortOrder implements Comparator<PostalAddress> {

  public AddressSortOrder(int ordering) {
  }

  @Override
  public int compare(PostalAddress first, PostalAddress second) {
    return MultiKeyComparator.compareKeys(first.formattedAddress(), second.formattedAddress());
  }
}
