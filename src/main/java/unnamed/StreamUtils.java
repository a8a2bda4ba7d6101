/*
 * Copies through InputStream.transferTo, which reads to the end of the stream and leaves both
 * streams open for the caller to close.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream copying.
 */
public final class StreamUtils {

  private StreamUtils() {
  }

  /**
   * Copies every byte left in input to output and returns how many there were.
   */
  public static long copy(InputStream input, OutputStream output) throws IOException {
    return input.transferTo(output);
  }
}
