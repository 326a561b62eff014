/*
 * Chromaticity pair with XYZ conversion and value-based equality.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public final float[] toXyz() {
        float f = this.x;
        float f2 = this.y;
        // Scales to Y = 1: X = x / y and Z = (1 - x - y) / y. For example, (0.25, 0.5) gives [0.5,
        // 1, 0.5]. A y of 0 gives non-finite values.
        return new float[]{f / f2, 1.0f, ((1.0f - f) - f2) / f2};
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WhitePoint)) {
                return false;
            }
            WhitePoint whitePoint = (WhitePoint) obj;
            // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart.
            return Float.compare(this.x, whitePoint.x) == 0 &&
                    Float.compare(this.y, whitePoint.y) == 0;
        }
        return true;
    }

    public final int hashCode() {
        // Computes Float.hashCode(x) * 31 + Float.hashCode(y).
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        StringBuilder m = new StringBuilder("WhitePoint(x=");
        m.append(this.x);
        m.append("");
        return ErrorFactory.finish(m, this.y, ')');
    }
}
