/*
 * Immutable axis-aligned float rectangle given by its four edges. Helpers translate it, intersect
 * or test it against another rectangle, and pack corner, center and size into longs holding two
 * floats.
 */
package unnamed;

public final class Rect3 {

    /** minimum x-coordinate of the rectangle */
    public final float left;

    /** minimum y-coordinate of the rectangle */
    public final float top;

    /** maximum x-coordinate of the rectangle */
    public final float right;

    /** maximum y-coordinate of the rectangle */
    public final float bottom;

    public Rect3(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Moves all four edges by the same deltas, so width and height stay the same. For example,
     * (0,0,10,5) translated by (2,3) becomes (2,3,12,8).
     */
    public final Rect3 translate(float translateX, float translateY) {
        return new Rect3(left + translateX, top + translateY, right + translateX, bottom + translateY);
    }

    // Packed offsets hold x in the high 32 bits and y in the low 32 bits
    public final Rect3 offsetPacked(long offset) {
        float offsetX = Float.intBitsToFloat((int) (offset >> 32));
        float offsetY = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        return new Rect3(left + offsetX, top + offsetY, right + offsetX, bottom + offsetY);
    }

    public final boolean isEmpty() {
        // Zero or negative width or height counts as empty; for example, (5,0,5,10) is empty
        // because left >= right. Comparisons with a NaN edge are false, so a NaN alone never marks
        // it empty.
        return (left >= right) | (top >= bottom);
    }

    /**
     * Takes the inner edge on each side. Disjoint inputs give an inverted rectangle rather than
     * ZERO: (0,0,1,1) and (2,2,3,3) give (2,2,1,1), which isEmpty reports as empty.
     */
    public final Rect3 intersect(Rect3 other) {
        float newLeft = Math.max(left, other.left);
        float newTop = Math.max(top, other.top);
        float newRight = Math.min(right, other.right);
        float newBottom = Math.min(bottom, other.bottom);
        return new Rect3(newLeft, newTop, newRight, newBottom);
    }

    /**
     * Uses strict comparisons, so rectangles that only share an edge, like (0,0,5,5) and
     * (5,0,10,5), do not overlap.
     */
    public final boolean overlaps(Rect3 other) {
        return (left < other.right) & (other.left < right) & (top < other.bottom) & (other.top < bottom);
    }

    public final long topLeftPacked() {
        // Masking keeps the sign extension of top's bits from overwriting left's bits in the high
        // word; shift binds tighter than & and | here.
        return ((long) Float.floatToRawIntBits(left) << 32) | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
    }

    public final long centerPacked() {
        // Adds half the extent to the near edge on each axis. For example, (2,4,10,8) has its
        // center at (6,6).
        float cx = ((right - left) / 2.0f) + left;
        float cy = ((bottom - top) / 2.0f) + top;
        return (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 0xFFFFFFFFL;
    }

    public final long sizePacked() {
        // Width and height come out negative for an inverted rectangle, such as one from a
        // disjoint intersect.
        float width = right - left;
        float height = bottom - top;
        return ((long) Float.floatToRawIntBits(width) << 32) | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    }

    public final boolean contains(long offsetPacked) {
        float x = Float.intBitsToFloat((int) (offsetPacked >> 32));
        float y = Float.intBitsToFloat((int) (offsetPacked & 0xFFFFFFFFL));
        // Half-open test: points on the left or top edge are inside, while x == right or y ==
        // bottom is outside. For example, x = 10 is rejected for (0,0,10,10).
        return (x >= left) & (x < right) & (y >= top) & (y < bottom);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + FloatFormat.format(left) + ", " + FloatFormat.format(top) + ", " + FloatFormat.format(right) + ", " + FloatFormat.format(bottom) + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Rect3)) return false;
        Rect3 rect = (Rect3) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, and
        // Float.hashCode below keeps hashing consistent with that.
        if (Float.compare(left, rect.left) != 0) return false;
        if (Float.compare(top, rect.top) != 0) return false;
        if (Float.compare(right, rect.right) != 0) return false;
        if (Float.compare(bottom, rect.bottom) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(left);
        result = result * 31 + Float.hashCode(top);
        result = result * 31 + Float.hashCode(right);
        result = result * 31 + Float.hashCode(bottom);
        return result;
    }

    /**
     * ZERO has no area, so isEmpty returns true for it.
     */
    public static final Rect3 ZERO = new Rect3(0f, 0f, 0f, 0f);
}
