/*
 * Pairs a key with a byte array and compares by content: two instances are equal when their keys
 * match and their arrays hold the same bytes, and the hash combines both so equal instances hash
 * alike.
 */
package unnamed;

import java.util.Arrays;

public final class KeyedByteArray extends KeyedValue {
    public final byte[] data;

    public KeyedByteArray(String str, byte[] bArr) {
        super(str);
        this.data = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || KeyedByteArray.class != obj.getClass()) {
            return false;
        }
        KeyedByteArray blob = (KeyedByteArray) obj;
        return this.key.equals(blob.key) && Arrays.equals(this.data, blob.data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data) + (TextFormat.combine(527, 31, this.key));
    }
}
