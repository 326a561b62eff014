/*
 * Captures every argument of one BarChartKt.drawBarChart call, the bars, selection, colours,
 * caption, tick count, height and label formatter, so the runtime can re-run the chart on
 * recomposition. Nothing is derived here: invoke hands the fields back in the same order they were
 * taken.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the bar chart: re-invokes BarChartKt.drawBarChart with the captured arguments. */
public final class BarChartRestartLambda implements Function2<Composer, Integer, Unit> {
    private final List items;
    /**
     * Null means no bar is selected; otherwise it is an index into items.
     */
    private final Integer selectedIndex;
    private final UnaryFunction onBarSelected;
    private final Modifier modifier;
    private final long barColor;
    private final long emptyBarColor;
    private final long axisColor;
    private final String caption;
    private final int tickCount;
    private final float chartHeight;
    private final UnaryFunction labelFormat;
    /**
     * The changed mask of the original call; invoke sets its bit 0 before the replay, and the
     * Integer passed to invoke is never read.
     */
    private final int changed;

    public BarChartRestartLambda(List items, Integer selectedIndex, UnaryFunction onBarSelected, Modifier modifier,
            long barColor, long emptyBarColor, long axisColor, String caption, int tickCount, float chartHeight,
            UnaryFunction labelFormat, int changed) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onBarSelected = onBarSelected;
        this.modifier = modifier;
        this.barColor = barColor;
        this.emptyBarColor = emptyBarColor;
        this.axisColor = axisColor;
        this.caption = caption;
        this.tickCount = tickCount;
        this.chartHeight = chartHeight;
        this.labelFormat = labelFormat;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The order must match drawBarChart's parameters exactly, since the three long colours and
        // the two UnaryFunction arguments could be swapped without any type error.
        BarChartKt.drawBarChart(items, selectedIndex, onBarSelected, modifier, barColor, emptyBarColor, axisColor,
                caption, tickCount, chartHeight, labelFormat, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
