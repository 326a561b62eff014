/*
 * Wraps an int array as a value with element-by-element equality, a matching hash and a bracketed
 * text form; EMPTY is the shared zero-length instance.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);
    public final int[] values;
    public final int size;

    /**
     * Keeps the given array itself, not a copy, and fixes size to its length.
     */
    public ImmutableIntArray(int[] iArr) {
        int length = iArr.length;
        this.values = iArr;
        this.size = length;
    }

    /**
     * Equal only to another ImmutableIntArray of the same size holding the same values in the same
     * order; sizes are compared first, so the loop never runs on a size mismatch.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableIntArray) {
            ImmutableIntArray immutableIntArray = (ImmutableIntArray) obj;
            if (immutableIntArray.size != this.size) {
                return false;
            }
            for (int i = 0; i < this.size; i++) {
                int i2 = i;
                Checks.checkIndex(i2, this.size);
                int i3 = i;
                Checks.checkIndex(i3, immutableIntArray.size);
                if (this.values[i2] != immutableIntArray.values[i3]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Starts at 1 and folds in each value with factor 31, so [1, 2] gives (1*31+1)*31+2 = 994;
     * equal arrays always hash the same.
     */
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + this.values[i2];
        }
        return i;
    }

    /**
     * Gives "[1, 2]" for two values and "[]" when empty; the builder is sized at five characters
     * per element.
     */
    public final String toString() {
        int i = this.size;
        if (i == 0) {
            return "[]";
        }
        StringBuilder sb = new StringBuilder(i * 5);
        sb.append('[');
        sb.append(this.values[0]);
        for (int i2 = 1; i2 < this.size; i2++) {
            sb.append(", ");
            sb.append(this.values[i2]);
        }
        sb.append(']');
        return sb.toString();
    }
}
