/*
 * Compares accounts by userName only, ignoring the protocol in the label, so one name on two
 * protocols ties.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders social media accounts by userName, null first.
 */
public final class SocialMediaSortOrder implements Comparator<SocialMedia> {

  public SocialMediaSortOrder(int ordering) {
  }

  @Override
  public int compare(SocialMedia first, SocialMedia second) {
    return MultiKeyComparator.compareKeys(first.userName(), second.userName());
  }
}
