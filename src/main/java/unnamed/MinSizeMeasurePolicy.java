/*
 * Measures the child with the incoming constraints, then raises the reported width and height to
 * at least a minimum size read from a composition local and rounded to pixels.
 */
package unnamed;

public final class MinSizeMeasurePolicy extends Node implements LayoutModifierNode, CompositionLocalConsumerModifierNode {
    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        Object readCompositionLocal = ComposeHelpers2.readCompositionLocal(this, MinSizeLocals.minSizeKey);
        float f = ((FloatValue) readCompositionLocal).value;
        if (f < 0.0f) {
            f = 0.0f;
        }
        Placeable placeable = measurable.measure(j);
        boolean z = isAttached;
        boolean enforceMinSize = false;
        // Enforced only when attached and the value is positive and not NaN, since NaN slips past
        // the negative clamp; a 30 by 60 px child with a 48 px minimum lays out at 48 by 60.
        if (z && !Float.isNaN(f) && FloatValue.compare(f, 0.0f) > 0) {
            enforceMinSize = true;
        }
        int roundToPx = Float.isNaN(f) ? 0 : measureScope.roundToPx(f);
        int i = placeable.width;
        if (enforceMinSize) {
            i = Math.max(i, roundToPx);
        }
        int i2 = placeable.height;
        if (enforceMinSize) {
            i2 = Math.max(i2, roundToPx);
        }
        PlacementBlock placementBlock = new PlacementBlock(i, placeable, i2);
        return measureScope.layout(i, i2, AlignmentLines.EMPTY, placementBlock);
    }
}
