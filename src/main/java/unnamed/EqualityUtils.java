/*
 * Delegates to Objects.equals: two nulls are equal, and a null never equals a value.
 */
package unnamed;

import java.util.Objects;

/**
 * Equality that tolerates null.
 */
public final class EqualityUtils {

  private EqualityUtils() {
  }

  public static boolean areEqual(Object first, Object second) {
    return Objects.equals(first, second);
  }
}
