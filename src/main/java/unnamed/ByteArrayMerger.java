/*
 * Returns its second argument when that byte array has the same contents as the stored one,
 * otherwise the stored array; the first argument is ignored.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ByteArrayMerger implements BiFunction {
    public final byte[] bytes;

    public ByteArrayMerger(byte[] byArray) {
        this.bytes = byArray;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        byte[] byArray = (byte[])obj2;
        // Arrays.equals compares contents, and two null arrays count as equal.
        if (Arrays.equals(byArray, this.bytes)) {
            return byArray;
        }
        return this.bytes;
    }
}
