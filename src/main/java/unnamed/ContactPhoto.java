/*
 * Gives photo bytes value semantics, so photos read at different times compare and hash by content
 * and not by array identity.
 */
package unnamed;

import java.util.Arrays;

/**
 * A contact's picture: the thumbnail, the full-size image, and which of them it was first read from.
 * equals and hashCode go by the contents of the arrays.
 */
public final class ContactPhoto {

  public final byte[] thumbnail;

  public final byte[] fullSize;

  public final PhotoSource source;

  public ContactPhoto(byte[] thumbnail, byte[] fullSize, PhotoSource source) {
    this.thumbnail = thumbnail;
    this.fullSize = fullSize;
    this.source = source;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ContactPhoto photo && Arrays.equals(thumbnail, photo.thumbnail)
        && Arrays.equals(fullSize, photo.fullSize) && source == photo.source;
  }

  @Override
  public int hashCode() {
    // Mixes the three parts with multiplier 31; Arrays.hashCode gives 0 for a null array, which
    // stays consistent with Arrays.equals treating two nulls as equal.
    return (Arrays.hashCode(thumbnail) * 31 + Arrays.hashCode(fullSize)) * 31
        + (source == null ? 0 : source.hashCode());
  }

  @Override
  public String toString() {
    // Arrays.toString prints every byte, so a real image gives a very long string.
    return "ContactPhoto(thumbnail=" + Arrays.toString(thumbnail) + ", fullSize=" + Arrays.toString(fullSize)
        + ", source=" + source + ")";
  }
}
