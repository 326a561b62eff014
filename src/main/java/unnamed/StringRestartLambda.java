/*
 * Keeps a chart title's text, modifier and change flags so Compose can run the title's drawing
 * again on recomposition. Each invoke redraws the title through BarChartKt.drawChartTitle.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of a composable taking a string and a modifier; kind 5 is the chart's title. */
public final class StringRestartLambda implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public StringRestartLambda(String text, Modifier modifier, int changed, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // ORing in 1 sets the lowest bit of the saved flags before updateChangedFlags turns them
        // into the flags for the restarted call.
        BarChartKt.drawChartTitle(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
