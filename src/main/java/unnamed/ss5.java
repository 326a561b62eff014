/*
 * Re-runs AppUtils.PlayerStatBar when Compose restarts its recompose scope. It replays the stat
 * pair, both colours, the modifier and the change flags saved from the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** AppUtils.PlayerStatBar's restart block. */
public final class ss5 implements Function2<Composer, Integer, Unit> {
    private final PlayerStatPair stats;
    private final long homeColor;
    private final long awayColor;
    private final Modifier modifier;
    private final int changed;

    public ss5(PlayerStatPair stats, long homeColor, long awayColor, Modifier modifier, int changed) {
        this.stats = stats;
        this.homeColor = homeColor;
        this.awayColor = awayColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting the low bit forces the bar to compose again rather than skip, and
        // updateChangedFlags adjusts the saved flags for this later pass. The Integer the runtime
        // passes in is not used.
        AppUtils.PlayerStatBar(stats, homeColor, awayColor, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
