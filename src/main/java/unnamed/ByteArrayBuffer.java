/*
 * Growable byte array in which size counts the filled bytes; build returns a copy trimmed to
 * exactly size bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuffer extends ArrayBuilderBase {
    public byte[] buffer;

    public int size;


    public @Override Object build() {
        byte[] value = this.buffer;
        int count = this.size;
        byte[] array = Arrays.copyOf(value, count);
        return array;
    }

    /**
     * Grows only when the request exceeds the current length, to the larger of the request and
     * double the length: length 16 and request 20 give 32, while request 40 gives 40.
     */
    public @Override void ensureCapacity(int i) {
        byte[] bArr = this.buffer;
        if (bArr.length < i) {
            int length = bArr.length * 2;
            if (i < length) {
                i = length;
            }
            byte[] copyOf = Arrays.copyOf(this.buffer, i);
            this.buffer = copyOf;
        }
    }

    public @Override int getPosition() {
        return this.size;
    }
}
