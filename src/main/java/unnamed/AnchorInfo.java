/*
 * One mutable class with three roles, chosen by the constructor through `variant`. Variant 0 keeps
 * an AnchorSource in `data`. Variant 1 is a layout anchor: it holds an adapter position, a pixel
 * coordinate and layout-from-end and valid flags, derived from an OrientationMetrics that must be
 * placed in the public `data` field first. Variant 2 uses `data` as a growable byte buffer, with
 * `coordinate` as the written length and `layoutFromEnd` deciding whether add() records anything.
 * Each method casts `data` to the type it needs, so `data` must hold that type when the method
 * runs.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;

public final class AnchorInfo {
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    public final int variant;
    public int position;
    public Object data;

    public AnchorInfo(final AnchorSource source) {
        this.variant = 0;
        this.data = source;
    }

    public AnchorInfo() {
        this.variant = 1;
        this.reset();
    }

    public AnchorInfo(final int position) {
        this.variant = 2;
        this.position = position;
        ((byte[]) (this.data = new byte[131]))[2] = 1;
    }

    /**
     * Copies array[n, n2) to offset `coordinate`, but only while layoutFromEnd is set. A full
     * buffer grows to twice the needed length: 130 bytes held plus 10 new bytes grows it to 280.
     */
    public void add(final byte[] array, final int n, final int n2) {
        if (this.layoutFromEnd) {
            final int n3 = n2 - n;
            if (((byte[]) this.data).length < this.coordinate + n3) {
                this.data = Arrays.copyOf((byte[]) this.data, (this.coordinate + n3) * 2);
            }
            System.arraycopy(array, n, (byte[]) this.data, this.coordinate, n3);
            this.coordinate += n3;
        }
    }

    public void assignFromLayout() {
        int n;
        // From the end, the anchor is the padded end edge; otherwise it is the padded start edge.
        if (this.layoutFromEnd) {
            n = ((OrientationMetrics) this.data).endAfterPadding();
        }
        else {
            n = ((OrientationMetrics) this.data).startAfterPadding();
        }
        this.coordinate = n;
    }

    /**
     * Anchors to the edge of the given view. A negative totalSpace means the available space has
     * changed. In that case the coordinate is then pulled back so the view stays inside the padded
     * bounds.
     */
    public void assignFromView(final View view, final int position) {
        final OrientationMetrics helper = (OrientationMetrics) this.data;
        final int totalSpace = helper.totalSpace();
        if (totalSpace >= 0) {
            if (this.layoutFromEnd) {
                this.coordinate = helper.totalSpace() + helper.endOf(view);
            }
            else {
                this.coordinate = helper.startOf(view);
            }
            this.position = position;
        }
        else {
            this.position = position;
            if (this.layoutFromEnd) {
                // n is the gap past the view's end, and coordinate works out to totalSpace +
                // endOf(view). When n > 0, n4 checks whether the view's start (coordinate - size)
                // lands before the padded start. A view already starting before the padding lowers
                // that limit. If the start lands too early, the coordinate moves forward by the
                // overflow, capped at n.
                final int n = helper.endAfterPadding() - totalSpace - helper.endOf(view);
                this.coordinate = helper.endAfterPadding() - n;
                if (n > 0) {
                    final int n2 = this.coordinate - helper.sizeOf(view);
                    final int startAfterPadding = helper.startAfterPadding();
                    final int min = Math.min(helper.startOf(view) - startAfterPadding, 0);
                    final int n4 = n2 - (min + startAfterPadding);
                    if (n4 < 0) {
                        this.coordinate += Math.min(n, -n4);
                    }
                }
            }
            else {
                final int startOf = helper.startOf(view);
                // Example: startOf 50 and startAfterPadding 10 give n5 = 40. A size of 100 gives
                // n6 = 150. With endAfterPadding 120, totalSpace -5 and endOf 150, n7 = -25 and n8
                // = 120 + 25 - 150 = -5. The coordinate then drops by min(40, 5), from 50 to 45.
                final int n5 = startOf - helper.startAfterPadding();
                this.coordinate = startOf;
                if (n5 > 0) {
                    final int n6 = helper.sizeOf(view) + startOf;
                    final int n7 = helper.endAfterPadding() - totalSpace - helper.endOf(view);
                    final int n8 = helper.endAfterPadding() - Math.min(0, n7) - n6;
                    if (n8 < 0) {
                        this.coordinate -= Math.min(n5, -n8);
                    }
                }
            }
        }
    }

    /**
     * Moves the coordinate back by n only while layoutFromEnd is set, then clears the flag and
     * marks the anchor valid. Otherwise nothing changes and false is returned.
     */
    public boolean consumePending(final int n) {
        if (this.layoutFromEnd) {
            this.coordinate -= n;
            this.layoutFromEnd = false;
            this.valid = true;
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 1:
                // Only variant 1 prints its fields; the other variants fall back to
                // Object.toString.
                return StringHelpers.appendAndBuild(new StringBuilder("AnchorInfo{mPosition=").append(this.position)
                        .append(", mCoordinate=").append(this.coordinate).append(", mLayoutFromEnd=")
                        .append(this.layoutFromEnd).append(", mValid="), this.valid, '}');
            default:
                return super.toString();
        }
    }

    /**
     * Any positive n sets layoutFromEnd, and later zero or negative values leave it set. position
     * always moves by n.
     */
    public void update(final int n) {
        this.layoutFromEnd = (n > 0 || this.layoutFromEnd);
        this.position += n;
    }

    /**
     * Variant 1 uses -1 and Integer.MIN_VALUE as "unset" markers. The other variants clear only
     * the flags and keep position, coordinate and data.
     */
    public void reset() {
        switch (this.variant) {
            case 1:
                this.position = -1;
                this.coordinate = Integer.MIN_VALUE;
                this.layoutFromEnd = false;
                this.valid = false;
                return;
            default:
                this.layoutFromEnd = false;
                this.valid = false;
                return;
        }
    }

    public void updateValidity(final int n) {
        // Hands !layoutFromEnd to ErrorReporter.check before the flag is overwritten.
        ErrorReporter.check(this.layoutFromEnd ^ true);
        // The flag becomes true only when n equals the stored position. On a match, coordinate
        // becomes 3 and valid is cleared; on a mismatch, both keep their values.
        final boolean layoutFromEnd = n == this.position;
        this.layoutFromEnd = layoutFromEnd;
        if (layoutFromEnd) {
            this.coordinate = 3;
            this.valid = false;
        }
    }
}
