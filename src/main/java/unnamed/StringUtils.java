/*
 * Cuts whitespace from both ends of any CharSequence by moving two indexes inward, then taking one
 * subSequence.
 */
package unnamed;

/**
 * Text helpers.
 */
public final class StringUtils {

  private StringUtils() {
  }

  /**
   * The text without leading and trailing whitespace, as Character.isWhitespace defines it.
   */
  public static CharSequence trim(CharSequence text) {
    int start = 0;
    int end = text.length();
    while (start < end && Character.isWhitespace(text.charAt(start))) {
      start++;
    }
    // Stopping at start makes an all-whitespace text such as " \t" give an empty sequence.
    while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
      end--;
    }
    return text.subSequence(start, end);
  }
}
