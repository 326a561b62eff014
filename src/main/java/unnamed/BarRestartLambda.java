/*
 * Captures one BarChartKt.drawBar call, the entry, its fraction, whether it is selected, its
 * colours, the chart height, the label formatter, the modifier and the click action, so the
 * runtime can replay that bar on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of one bar: re-invokes BarChartKt.drawBar with the captured arguments. */
public final class BarRestartLambda implements Function2<Composer, Integer, Unit> {
    private final BarEntry entry;
    /**
     * A plain float taken when this block was made, so a replay draws the bar at that same
     * fraction.
     */
    private final float fraction;
    private final boolean selected;
    private final long barColor;
    private final long emptyColor;
    private final float chartHeight;
    private final UnaryFunction labelFormat;
    private final Modifier modifier;
    private final NullaryFunction onClick;
    private final int changed;

    public BarRestartLambda(BarEntry entry, float fraction, boolean selected, long barColor, long emptyColor,
            float chartHeight, UnaryFunction labelFormat, Modifier modifier, NullaryFunction onClick, int changed) {
        this.entry = entry;
        this.fraction = fraction;
        this.selected = selected;
        this.barColor = barColor;
        this.emptyColor = emptyColor;
        this.chartHeight = chartHeight;
        this.labelFormat = labelFormat;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Bit 0 is ORed into the saved mask so the replay runs drawBar's body instead of skipping;
        // barColor and emptyColor, both long, must stay in this order.
        BarChartKt.drawBar(entry, fraction, selected, barColor, emptyColor, chartHeight, labelFormat, modifier, onClick,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
