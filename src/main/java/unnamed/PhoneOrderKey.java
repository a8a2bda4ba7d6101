/*
 * Keys a phone by its label type, boxed as an Integer; a phone without a label gives null, which
 * compareKeys sorts first.
 */
package unnamed;

/**
 * Selects a phone's label type; null without a label.
 */
public final class PhoneOrderKey implements SortKeySelector {

  public PhoneOrderKey(int ordering) {
  }

  @Override
  public Comparable<?> select(Object item) {
    TypedLabel label = ((PhoneNumber) item).label;
    return label == null ? null : label.type;
  }
}
