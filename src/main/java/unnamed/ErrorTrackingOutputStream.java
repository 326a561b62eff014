/*
 * Wraps a FileOutputStream so callers can write through it without handling IOException, then read
 * owner.failed once they are done. This class only ever sets that flag to true and never resets
 * it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

/** Swallows write errors and records them on the owning {@link WriteState}. */
public final class ErrorTrackingOutputStream extends FilterOutputStream {
    public final WriteState owner;

    /**
     * Overridden so the whole range reaches the wrapped stream in one call, instead of
     * FilterOutputStream's default of one byte at a time.
     */
    @Override
    public final void write(byte[] buffer, int offset, int length) {
        try {
            this.out.write(buffer, offset, length);
        } catch (IOException unused) {
            this.owner.failed = true;
        }
    }

    public ErrorTrackingOutputStream(WriteState owner, FileOutputStream localFileOutputStream) {
        super(localFileOutputStream);
        this.owner = owner;
    }

    @Override
    public final void close() {
        try {
            this.out.close();
        } catch (IOException unused) {
            this.owner.failed = true;
        }
    }

    @Override
    public final void flush() {
        try {
            this.out.flush();
        } catch (IOException unused) {
            this.owner.failed = true;
        }
    }

    @Override
    public final void write(int oneByte) {
        try {
            this.out.write(oneByte);
        } catch (IOException unused) {
            this.owner.failed = true;
        }
    }
}
