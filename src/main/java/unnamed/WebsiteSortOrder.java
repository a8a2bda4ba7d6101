/*
 * Compares websites by URL text only; labels never affect the order, and a null URL sorts first.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders websites by url, null first.
 */
public final class WebsiteSortOrder implements Comparator<Website> {

  public WebsiteSortOrder(int ordering) {
  }

  @Override
  public int compare(Website first, Website second) {
    return MultiKeyComparator.compareKeys(first.url(), second.url());
  }
}
