package unnamed;

import java.io.Closeable;

/**
 * A closeable source of bytes.
 */
public interface StreamSource extends Closeable {
  /**
   * Reads bytes from this source into {@code sink}, up to {@code byteCount}.
   */
  long read(Buffer2 sink, long byteCount);

  /** Returns the timeout for this source. */
  Timeout timeout();
}
