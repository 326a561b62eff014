/*
 * Recomposes AppUtils.TeamMatchup on its own. Compose keeps an instance as the scope's restart
 * block and invokes it when that scope is invalidated, which calls TeamMatchup again with the
 * arguments of its last call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** AppUtils.TeamMatchup's restart block. */
public final class TeamMatchupRestart implements Function2<Composer, Integer, Unit> {
    private final TeamInfo info;
    private final PlayerItem home;
    private final PlayerItem away;
    private final TeamData homeData;
    private final TeamData awayData;
    private final boolean expanded;
    private final Function0 onToggle;
    private final Function2 onSelect;
    private final Modifier modifier;
    private final String selectedId;
    /**
     * The change flags of the call being replayed.
     */
    private final int changed;

    public TeamMatchupRestart(TeamInfo info, PlayerItem home, PlayerItem away, TeamData homeData, TeamData awayData, boolean expanded,
            Function0 onToggle, Function2 onSelect, Modifier modifier, String selectedId, int changed) {
        this.info = info;
        this.home = home;
        this.away = away;
        this.homeData = homeData;
        this.awayData = awayData;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.selectedId = selectedId;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The arguments go back in their first order. Bit 0 is set in changed so this call can't
        // be skipped, and updateChangedFlags adapts the saved flags for a call made from the
        // restart rather than from the parent.
        AppUtils.TeamMatchup(info, home, away, homeData, awayData, expanded, onToggle, onSelect, modifier, selectedId, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
