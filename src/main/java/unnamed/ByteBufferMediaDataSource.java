/*
 * Serves MediaDataSource reads from an in-memory ByteBuffer; the buffer's limit is the reported
 * size.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
  public final ByteBuffer buffer;

  public ByteBufferMediaDataSource(ByteBuffer buffer) {
	   this.buffer = buffer;
  }

  @Override
  public final void close() {
  }

  @Override
  public final long getSize() {
	   return buffer.limit();
  }

  @Override
  public final int readAt(long position, byte[] buffer2, int offset, int length) {
	   ByteBuffer sourceBuffer = this.buffer;
	   // Returns -1 at or past the limit to signal the end of the data.
	   if (position >= sourceBuffer.limit()) return -1;

	   ((Buffer) sourceBuffer).position((int) position);
	   // Reads stop at the limit. With limit 100, position 90 and length 20, only 10 bytes are
	   // copied and 10 is returned.
	   int remaining = Math.min(length, sourceBuffer.remaining());

	   sourceBuffer.get(buffer2, offset, remaining);
	   return remaining;
  }
}
