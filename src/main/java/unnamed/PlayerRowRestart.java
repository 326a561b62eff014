/*
 * Replays TimelineComposablesKt.PlayerRow with the player, side, modifier, claimed flag and
 * changed bits captured at construction, each time Compose invokes it with a composer to recompose
 * the row.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import co.eltemex.domain.models.ui.Player;
import co.eltemex.domain.models.ui.TeamSide;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the timeline's player row: re-invokes TimelineComposablesKt.PlayerRow. */
public final class PlayerRowRestart implements Function2<Composer, Integer, Unit> {
    private final Player player;
    private final TeamSide side;
    private final Modifier modifier;
    private final boolean claimed;
    private final int changed;

    public PlayerRowRestart(Player player, TeamSide side, Modifier modifier, boolean claimed, int changed) {
        this.player = player;
        this.side = side;
        this.modifier = modifier;
        this.claimed = claimed;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Sets bit 0 of the captured flags before updateChangedFlags adjusts them; the flags
        // argument passed to invoke is never read.
        TimelineComposablesKt.PlayerRow(player, side, modifier, claimed, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
