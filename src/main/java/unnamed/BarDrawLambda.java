package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;

/**
 * Draws a bar's value label above the bar: the label, aligned to the bottom of the chart, moves up
 * by the bar's animated height ([heightPx] times the fraction) plus a [gapPx] gap.
 */
public final class BarDrawLambda implements UnaryFunction {
    private final float heightPx;
    private final float gapPx;
    private final State fraction;

    public BarDrawLambda(float heightPx, float gapPx, State fraction) {
        this.heightPx = heightPx;
        this.gapPx = gapPx;
        this.fraction = fraction;
    }

    @Override
    public Object invoke(Object scope) {
        ContentDrawScope drawScope = (ContentDrawScope) scope;
        float up = heightPx * ((Number) fraction.getValue()).floatValue() + gapPx;
        drawScope.getDrawContext().getTransform().translate(0.0F, -up);
        drawScope.drawContent();
        drawScope.getDrawContext().getTransform().translate(0.0F, up);
        return Unit.INSTANCE;
    }
}
