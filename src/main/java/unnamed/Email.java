/*
 * Value type for one email entry: equality and hash cover address and label, either of which may
 * be null, so ContactFieldLists.distinctSorted can drop exact repeats.
 */
package unnamed;

import java.util.Objects;

/**
 * An email address as stored, with its label.
 */
public final class Email {

  public final String address;

  public final TypedLabel label;

  public Email(String address, TypedLabel label) {
    this.address = address;
    this.label = label;
  }

  @Override
  public boolean equals(Object other) {
    // Addresses compare by String.equals, so case and surrounding spaces count.
    return other instanceof Email email && EqualityUtils.areEqual(address, email.address)
        && EqualityUtils.areEqual(label, email.label);
  }

  @Override
  public int hashCode() {
    return Objects.hash(address, label);
  }

  @Override
  public String toString() {
    return "Email(address=" + address + ", label=" + label + ")";
  }
}
