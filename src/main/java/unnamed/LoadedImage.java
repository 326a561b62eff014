/*
 * Load-state value wrapping image bytes, compared, hashed and printed by array content rather than
 * by array identity.
 */
package unnamed;

import java.util.Arrays;

public final class LoadedImage implements HeatmapLoadState {
    public final byte[] imageBytes;

    public LoadedImage(byte[] bArr) {
        // Null check, so a LoadedImage never holds a null array.
        bArr.getClass();
        this.imageBytes = bArr;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class cls = obj != null ? obj.getClass() : null;
        // A null argument yields a null class here, so equals returns false without a cast.
        if (!LoadedImage.class.equals(cls)) {
            return false;
        }
        return Arrays.equals(this.imageBytes, ((LoadedImage) obj).imageBytes);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.imageBytes);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Loaded(imageBytes=", Arrays.toString(this.imageBytes), ")");
    }
}
