/*
 * Value type for one phone entry: equality and hash cover number and label, both nullable, so
 * ContactFieldLists.distinctSorted can drop exact repeats.
 */
package unnamed;

import java.util.Objects;

/**
 * A phone number as stored, with its label.
 */
public final class PhoneNumber {

  public final String number;

  public final TypedLabel label;

  public PhoneNumber(String number, TypedLabel label) {
    this.number = number;
    this.label = label;
  }

  @Override
  public boolean equals(Object other) {
    // Numbers compare as plain text, so "555 0100" and "5550100" differ.
    return other instanceof PhoneNumber phone && EqualityUtils.areEqual(number, phone.number)
        && EqualityUtils.areEqual(label, phone.label);
  }

  @Override
  public int hashCode() {
    return Objects.hash(number, label);
  }

  @Override
  public String toString() {
    return "PhoneNumber(number=" + number + ", label=" + label + ")";
  }
}
