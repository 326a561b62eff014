/*
 * Holds the arguments of one chart label composable and calls it again with them when Compose
 * restarts its scope. Each constructor fixes which call is made: the scale form sets axis, the
 * list form clears it, and the fields the other call uses stay null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the chart's axis labels (made with a scale) or of its item labels (made with the
 * items): re-invokes that call with the captured arguments.
 */
public final class ChartRestartLambda implements Function2<Composer, Integer, Unit> {
    private final boolean axis;
    /**
     * Either the YAxisScale or the item list; extra holds only the item form's selected index, and
     * format only the axis form's formatter.
     */
    private final Object values;
    private final Object extra;
    private final long color;
    private final Object format;
    private final Modifier modifier;
    private final int changed;

    public ChartRestartLambda(YAxisScale scale, long labelColor, UnaryFunction labelFormat, Modifier modifier,
            int changed) {
        this.axis = true;
        this.values = scale;
        this.extra = null;
        this.color = labelColor;
        this.format = labelFormat;
        this.modifier = modifier;
        this.changed = changed;
    }

    public ChartRestartLambda(List items, Integer selectedIndex, long color, Modifier modifier, int changed) {
        this.axis = false;
        this.values = items;
        this.extra = selectedIndex;
        this.color = color;
        this.format = null;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Setting bit 1, Compose's force bit, makes the restarted call recompose rather than skip;
        // the incoming flags argument is not read.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (axis) {
            BarChartKt.drawYAxisLabels((YAxisScale) values, color, (UnaryFunction) format, modifier, composer, updated);
        } else {
            BarChartKt.drawBarLabels((List) values, (Integer) extra, color, modifier, composer, updated);
        }
        return Unit.INSTANCE;
    }
}
