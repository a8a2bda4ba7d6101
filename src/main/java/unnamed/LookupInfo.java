/*
 * Value type for a key and its raw contacts: equality takes the key, which may be null, and the
 * list by List.equals, so a LookupInfo built from List.of matches one with equal elements.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * What finds a contact again: its lookup key and the raw contacts behind it.
 */
public final class LookupInfo {

  public final String lookupKey;

  /**
   * The constructor stores the list as given, so later changes to the passed list show through
   * this field.
   */
  public final List<RawContactInfo> rawContactInfos;

  public LookupInfo(String lookupKey, List<RawContactInfo> rawContactInfos) {
    this.lookupKey = lookupKey;
    this.rawContactInfos = rawContactInfos;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof LookupInfo info && EqualityUtils.areEqual(lookupKey, info.lookupKey)
        && EqualityUtils.areEqual(rawContactInfos, info.rawContactInfos);
  }

  @Override
  public int hashCode() {
    return Objects.hash(lookupKey, rawContactInfos);
  }

  @Override
  public String toString() {
    return "LookupInfo(lookupKey=" + lookupKey + ", rawContactInfos=" + rawContactInfos + ")";
  }
}
