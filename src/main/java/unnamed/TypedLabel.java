/*
 * Value type for a field's label: two custom labels differ by their text, while two built-in
 * labels match on type alone when their customLabel is null.
 */
package unnamed;

import java.util.Objects;

/**
 * The kind of a contact field: type is Android's TYPE_... constant of the field's kind, and
 * customLabel the label text used with TYPE_CUSTOM, else null.
 */
public final class TypedLabel {

  public final int type;

  public final String customLabel;

  public TypedLabel(int type, String customLabel) {
    this.type = type;
    this.customLabel = customLabel;
  }

  @Override
  public boolean equals(Object other) {
    // The type compares as an int with ==; customLabel may be null on both sides.
    return other instanceof TypedLabel label && type == label.type
        && EqualityUtils.areEqual(customLabel, label.customLabel);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, customLabel);
  }

  @Override
  public String toString() {
    return "TypedLabel(type=" + type + ", customLabel=" + customLabel + ")";
  }
}
