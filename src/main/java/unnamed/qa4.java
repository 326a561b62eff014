/*
 * Replays AppUtils.LabeledValue with its captured label, color and click callback when Compose
 * restarts that composable's scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** AppUtils.LabeledValue's restart block. */
public final class qa4 implements Function2<Composer, Integer, Unit> {
    private final String label;
    /**
     * The color is carried as a raw long and passed back unchanged.
     */
    private final long color;
    private final Function0 onClick;
    private final int changed;

    public qa4(String label, long color, Function0 onClick, int changed) {
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The flags are the original call's with bit 1 forced, so the restarted body runs rather
        // than skips.
        AppUtils.LabeledValue(label, color, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
