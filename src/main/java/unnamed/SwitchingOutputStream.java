/*
 * Adapts one of several sinks to an OutputStream, with kind choosing how target is cast and used:
 * 0 a Buffer2, 1 a ByteAppender, 2 a BufferedSinkImpl that is checked for being closed, and 3 a
 * FileOutputStream. Each override switches on kind. Kinds without a case fall back to the base
 * OutputStream behaviour or to the FileOutputStream path.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SwitchingOutputStream extends OutputStream {
    public final int kind;
    public final Object target;

    public SwitchingOutputStream(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        // Only kind 3 writes the whole array directly; the base write passes other kinds on to the
        // three-argument write.
        switch (kind) {
            case 3: {
                bytes.getClass();
                ((FileOutputStream) target).write(bytes);
                return;
            }
            default:
                super.write(bytes);
                return;
        }
    }

    @Override
    public final void write(int b) throws IOException {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Buffer2) target).writeByte(b);
                return;
            case 1:
                // Kind 1 has no single-byte path, so the byte goes through the array write; the
                // cast keeps the low 8 bits, so 0x141 becomes 0x41.
                write(new byte[]{(byte) b}, 0, 1);
                return;
            case 2: {
                BufferedSinkImpl cursor = (BufferedSinkImpl) target;
                // A write to a closed sink fails with the message closed; otherwise emitSegments
                // runs after every write.
                if (!cursor.closed) {
                    Buffer2 buffer = cursor.buffer;
                    buffer.writeByte((byte) b);
                    cursor.emitSegments();
                } else {
                    ErrorHelper.fail("closed");
                }
                return;
            }
            // Kind 3 and any unlisted kind land here and need a FileOutputStream target.
            default:
                ((FileOutputStream) target).write(b);
                return;
        }
    }

    @Override
    public void flush() throws IOException {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 needs no flush; a closed sink is skipped rather than failing.
            case 0:
                return;
            case 2: {
                BufferedSinkImpl cursor = (BufferedSinkImpl) target;
                if (!cursor.closed) {
                    cursor.flush();
                }
                return;
            }
            case 3:
                ((FileOutputStream) target).flush();
                return;
            default:
                super.flush();
                return;
        }
    }

    @Override
    public void close() throws IOException {
        switch (this.kind) {
            // Kinds 0 and 3 leave their target open, so a wrapped FileOutputStream stays open and
            // remains the caller's to close.
            case 0 -> {
                return;
            }
            case 2 -> ((BufferedSinkImpl) this.target).close();
            case 3 -> {
                return;
            }
            default -> super.close();
        }
    }

    @Override
    public final void write(byte[] bytes, int off, int len) {
        // The method declares no checked exceptions, so any Throwable, including an IOException
        // from the target, is rethrown unchanged through rethrow.
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0:
                    bytes.getClass();
                    ((Buffer2) target).writeBytes(bytes, off, len);
                    return;
                case 1:
                    ((ByteAppender) target).append(bytes, off, len);
                    return;
                case 2: {
                    bytes.getClass();
                    BufferedSinkImpl cursor = (BufferedSinkImpl) target;
                    if (!cursor.closed) {
                        Buffer2 buffer = cursor.buffer;
                        buffer.writeBytes(bytes, off, len);
                        cursor.emitSegments();
                    } else {
                        ErrorHelper.fail("closed");
                    }
                    return;
                }
                default:
                    bytes.getClass();
                    ((FileOutputStream) target).write(bytes, off, len);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Builds a kind 3 stream over the given file stream, throwing early if it is null.
     */
    public SwitchingOutputStream(FileOutputStream fos) {
        this.kind = 3;
        fos.getClass();
        this.target = fos;
    }

    @Override
    public String toString() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return (Buffer2) target + ".outputStream()";
            case 2:
                return (BufferedSinkImpl) target + ".outputStream()";
            default:
                return super.toString();
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without being declared; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    private final void reserved0() {
    }

    private final void reserved1() {
    }

    private final void reserved2() {
    }
}
