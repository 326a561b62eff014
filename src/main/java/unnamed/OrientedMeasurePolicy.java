/*
 * Measures the single child with the first and third constraint bounds kept or zeroed by
 * orientation. It then clamps the child's q and r size between the incoming bounds with yf.K and
 * returns that size with zh6 as the placement step.
 */
package unnamed;

public final class OrientedMeasurePolicy extends yv4 implements ns3 {
    public zs1 orientation;
    public ov2 content;

    @Override
    public final mj4 c(nj4 scope, gj4 measurable, long constraints) {
        // Vertical keeps i61.j for minWidth and Horizontal keeps i61.i for minHeight; any other
        // case, null included, uses 0.
        int minWidth = orientation != zs1.Vertical ? 0 : i61.j(constraints);
        int minHeight = orientation == zs1.Horizontal ? i61.i(constraints) : 0;
        gq5 placeable = measurable.v(k61.a(minWidth, i61.h(constraints), minHeight, i61.g(constraints)));
        int width = yf.K(placeable.q, i61.j(constraints), i61.h(constraints));
        int height = yf.K(placeable.r, i61.i(constraints), i61.g(constraints));
        zh6 placement = new zh6(this, width, placeable, height, scope);
        return scope.G(width, height, l22.q, placement);
    }
}
