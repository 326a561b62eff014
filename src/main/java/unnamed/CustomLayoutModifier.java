/*
 * Custom layout measurement that first copies the scope's layout direction, density and font scale
 * into the layout state's shared measure context. It then runs measureBlock with the incoming
 * constraints. The result is wrapped with the placement counter that the block filled during this
 * call.
 */
package unnamed;

import java.util.List;

public final class CustomLayoutModifier extends NamedModifier {
    public final LayoutState layoutState;
    public final SuspendFunction2 measureBlock;

    public CustomLayoutModifier(LayoutState layoutState, SuspendFunction2 suspendFunction2, String str) {
        super(str);
        this.layoutState = layoutState;
        this.measureBlock = suspendFunction2;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        int i;
        LayoutState layoutState = this.layoutState;
        MeasureContext measureContext = layoutState.measureContext;
        measureContext.layoutDirection = measureScope.getLayoutDirection();
        measureContext.density = measureScope.getDensity();
        measureContext.fontScale = measureScope.getFontScale();
        boolean z = measureScope.isLookingAhead();
        SuspendFunction2 suspendFunction2 = this.measureBlock;
        // A lookahead pass, or a missing lookahead context, measures with the main context and
        // counts into placeCount. Otherwise the lookahead context and lookaheadCount are used.
        if (z || layoutState.lookahead.context == null) {
            // The counter is reset before the block runs, so the count read afterwards covers only
            // this measurement.
            layoutState.placeCount = 0;
            MeasureResult measureResult = (MeasureResult) suspendFunction2.invoke(measureContext, new Constraints(j));
            i = layoutState.placeCount;
            return new PlacementResult(measureResult, layoutState, i, measureResult, 1);
        }
        int i2 = 0;
        layoutState.lookaheadCount = 0;
        MeasureResult measureResult2 = (MeasureResult) suspendFunction2.invoke(layoutState.lookaheadContext, new Constraints(j));
        i = layoutState.lookaheadCount;
        return new PlacementResult(measureResult2, layoutState, i, measureResult2, i2);
    }
}
