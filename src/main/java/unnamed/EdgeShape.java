/*
 * Builds rectangular outlines from a size packed into a long, where the upper 32 bits hold the
 * width float and the lower 32 bits hold the height float. TOP (type 0) and LEFT (type 1) enlarge
 * the rectangle on two opposite sides by 30 density units converted to pixels. Any other type
 * returns the plain rectangle at the origin. For example, with a 100 by 50 size and a conversion
 * that gives 60 px, TOP yields left 0, top -60, right 100, bottom 110.
 */
package unnamed;

public final class EdgeShape implements OutlineShape {
    public static final EdgeShape TOP;
    public static final EdgeShape LEFT;
    public final int type;

    static {
        EdgeShape edgeShape = new EdgeShape(0);
        TOP = edgeShape;
        EdgeShape edgeShape2 = new EdgeShape(1);
        LEFT = edgeShape2;
    }

    public EdgeShape(int i) {
        this.type = i;
    }

    @Override
    public final ShapeOutline createOutline(long j, LayoutDirectionValue layoutDirection, FloatProvider density) {
        // Type 0 grows the rectangle vertically on both sides, type 1 horizontally.
        switch (this.type) {
            case 0:
                float overflow = density.toPx(30.0f);
                return new RectangleOutline(new RectBounds(0.0f, -overflow, Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)) + overflow));
            case 1:
                float overflow2 = density.toPx(30.0f);
                return new RectangleOutline(new RectBounds(-overflow2, 0.0f, Float.intBitsToFloat((int) (j >> 32)) + overflow2, Float.intBitsToFloat((int) (j & 4294967295L))));
            default:
                // Reached only for types other than 0 and 1; the outline exactly covers the size.
                return new RectangleOutline(GeometryUtils.rectOf(0L, j));
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            // Only type 2 has a custom name; TOP and LEFT fall back to Object's default string.
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
