package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The player comparison's legend: the home and the away player's colors. */
public final class PlayerComparisonLegend implements Function2<Composer, Integer, Unit> {
    private final long homeColor;
    private final long awayColor;

    public PlayerComparisonLegend(long homeColor, long awayColor) {
        this.homeColor = homeColor;
        this.awayColor = awayColor;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PlayerStatParts.legend(homeColor, awayColor, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
