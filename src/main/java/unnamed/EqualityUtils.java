package unnamed;

/**
 * Equality that tolerates null.
 */
public final class EqualityUtils {

  private EqualityUtils() {
  }

  public static boolean areEqual(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }
}
