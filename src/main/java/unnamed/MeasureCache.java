/*
 * Memoizes the last popup position computed by the delegate, keyed on the bounds, two packed long
 * values and the layout direction. A call with the same four inputs as the previous one returns
 * the stored result. Any difference calls the delegate and overwrites the single cached entry, so
 * inputs that alternate are recomputed every time.
 */
package unnamed;

public final class MeasureCache implements PopupPositioner {
    public final PopupAnchorPositioner delegate;
    public PackedIntPair lastFirst;
    public LayoutDirectionValue lastDirection;
    public PackedIntPair lastSecond;
    public PackedOffset cachedResult;
    public IntBounds lastBounds;

    public MeasureCache(PopupAnchorPositioner delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long calculatePosition(IntBounds bounds, long j, LayoutDirectionValue direction, long j2) {
        boolean z3;
        boolean z4;
        // Reuses the last result while the bounds, both sizes and the direction are unchanged.
        PackedOffset cached = this.cachedResult;
        if (cached != null) {
            PackedIntPair packedIntPair = this.lastFirst;
            // A missing stored key counts as a miss even when a result is cached.
            if (packedIntPair == null) {
                z3 = false;
            } else {
                z3 = PackedIntPair.equalsValue(packedIntPair.value, j);
            }
            // Direction is compared by reference and bounds with equals; because equals is called
            // on the new bounds, a null bounds argument throws.
            if (z3 && this.lastDirection == direction && bounds.equals(this.lastBounds)) {
                PackedIntPair packedIntPair2 = this.lastSecond;
                if (packedIntPair2 == null) {
                    z4 = false;
                } else {
                    z4 = PackedIntPair.equalsValue(packedIntPair2.value, j2);
                }
                if (z4) {
                    return cached.value;
                }
            }
        }
        // On a miss all four keys and the result are replaced together.
        long position = this.delegate.computePosition(bounds, j, direction, j2);
        this.lastBounds = bounds;
        this.lastFirst = new PackedIntPair(j);
        this.lastDirection = direction;
        this.lastSecond = new PackedIntPair(j2);
        // Boxing the result lets a null cachedResult mark an empty cache before the first call.
        this.cachedResult = new PackedOffset(position);
        return position;
    }
}
