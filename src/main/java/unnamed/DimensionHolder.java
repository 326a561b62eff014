/*
 * Immutable holder for a single float value.
 */
package unnamed;

public final class DimensionHolder {
    public final float value;

    public DimensionHolder(float f) {
        this.value = f;
    }
}
