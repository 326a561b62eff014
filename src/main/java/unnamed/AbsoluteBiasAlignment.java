/*
 * Places content of a given size inside the available space, using a horizontal bias and a
 * vertical bias fixed at -1 (top). Each size is packed into a long, with the width in the high 32
 * bits and the height in the low 32 bits. The result is an offset in the same packed form.
 */
package unnamed;

public final class AbsoluteBiasAlignment implements Alignment {
    public final float horizontalBias;

    public AbsoluteBiasAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Finds the leftover space on each axis. The width difference goes into the high half, and
        // the height difference into the low half. The mask keeps a negative height from
        // sign-extending into the width bits.
        long l = (long) ((int) (space >> 32) - (int) (size >> 32)) << 32
                | (int) (space & 0xffffffffL) - (int) (size & 0xffffffffL) & 0xffffffffL;
        // Half the spare width is scaled by (1 + bias). With 100 spare pixels, bias -1 gives 0,
        // bias 0 gives round(1 * 50) = 50 and bias 1 gives 100. layoutDirection is never read, so
        // right-to-left layouts are not mirrored.
        int n = Math.round((1.0F + horizontalBias) * ((int) (l >> 32) / 2.0F));
        // Vertical bias is fixed at -1, so the vertical factor (1 + bias) is zero.
        return Math.round((int) (l & 0xffffffffL) / 2.0F * 0.0F) & 0xffffffffL | (long) n << 32;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AbsoluteBiasAlignment) {
                AbsoluteBiasAlignment other = (AbsoluteBiasAlignment) object;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches Float.hashCode in hashCode().
                if (Float.compare(horizontalBias, other.horizontalBias) == 0 && Float.compare(-1.0F, -1.0F) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(horizontalBias) * 31;
        return Float.hashCode(-1.0F) + hash;
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + horizontalBias + ", verticalBias=-1.0)";
    }
}
