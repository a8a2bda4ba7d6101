/*
 * Keys an email by its label type, boxed as an Integer; an email without a label gives null, which
 * compareKeys sorts first.
 */
package unnamed;

/**
 * Selects an email's label type; null without a label.
 */
public final class EmailOrderKey implements SortKeySelector {

  public EmailOrderKey(int ordering) {
  }

  @Override
  public Comparable<?> select(Object item) {
    TypedLabel label = ((Email) item).label;
    return label == null ? null : label.type;
  }
}
