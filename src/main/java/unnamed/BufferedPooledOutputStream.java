/*
 * Buffers bytes for a file stream in a 65536-byte array borrowed from a BufferPool. Pending bytes
 * go to the underlying stream whenever the array fills, and on flush and close. Close then hands
 * the array back to the pool and drops it. count always marks how many pending bytes sit at the
 * start of buffer.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedPooledOutputStream extends OutputStream {
    public final OutputStream out;
    public final BufferPool pool;
    /**
     * Holds pending bytes in [0, count); set to null once close has given it back to the pool.
     */
    public byte[] buffer;
    public int count;

    public BufferedPooledOutputStream(FileOutputStream out, BufferPool pool) {
        this.out = out;
        this.pool = pool;
        int size = 65536;
        this.buffer = (byte[]) pool.get(size, byte[].class);
    }

    public @Override void flush() throws IOException {
        if (count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
        out.flush();
    }

    /**
     * flush runs inside try so that out.close still runs if flush throws; the pool gets the array
     * back only when both finish without throwing.
     */
    public @Override void close() throws IOException {
        try {
            flush();
        } finally {
            out.close();
        }

        if (buffer != null) {
            pool.put(buffer);
            buffer = null;
        }
    }

    public @Override void write(int b) throws IOException {
        byte[] buf = buffer;
        int c = count;
        count = c + 1;
        buf[c] = (byte) b;
        // The array is full after this byte, so all 65536 bytes go out and the buffer restarts
        // empty.
        if (count == buf.length && count > 0) {
            out.write(buf, 0, count);
            count = 0;
        }
    }

    public @Override void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    /**
     * Copies input into the buffer in chunks, flushing each time it fills. When the buffer is
     * empty and at least a full buffer's worth remains, the rest goes straight to out with no
     * copy. Example: with count 1000 and length 100000, 64536 bytes are copied and flushed, then
     * 35464 bytes are copied and stay pending.
     */
    public @Override void write(byte[] b, int off, int length) throws IOException {
        int offset = 0;
        int remaining = length;
        do {
            // remaining stays equal to length while offset counts consumed bytes, so len is what
            // is still left to write; a zero length runs once and copies nothing.
            int len = remaining - offset;
            int sourcePos = off + offset;
            if (count == 0 && len >= buffer.length) {
                out.write(b, sourcePos, len);
                return;
            }
            int bytesToCopy = Math.min(len, buffer.length - count);
            System.arraycopy(b, sourcePos, this.buffer, this.count, bytesToCopy);
            count += bytesToCopy;
            offset = offset + bytesToCopy;
            byte[] buf = buffer;
            if (count == buf.length && count > 0) {
                out.write(buf, 0, count);
                count = 0;
            }
        } while (offset < length);
    }
}
