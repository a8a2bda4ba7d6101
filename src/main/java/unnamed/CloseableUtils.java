/*
 * Closes a resource after work that may have failed, so that a failure in close never hides the
 * exception the work threw.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing that keeps the failure that led to it.
 */
public final class CloseableUtils {

  private CloseableUtils() {
  }

  /**
   * Closes closeable. With a cause, a failure of close is added to the cause as suppressed and not
   * thrown; without one, it is thrown.
   */
  public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
    if (cause == null) {
      closeable.close();
      return;
    }
    try {
      closeable.close();
    } catch (Throwable closeFailure) {
      cause.addSuppressed(closeFailure);
    }
  }
}
