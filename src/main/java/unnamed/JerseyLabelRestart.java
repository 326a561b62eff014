package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import co.eltemex.domain.models.ui.TeamSide;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the timeline's jersey label: re-invokes TimelineComposablesKt.JerseyLabel. */
public final class JerseyLabelRestart implements Function2<Composer, Integer, Unit> {
    private final String jerseyNumber;
    private final String name;
    private final TeamSide side;
    private final Modifier modifier;
    private final boolean claimed;
    private final int changed;

    public JerseyLabelRestart(String jerseyNumber, String name, TeamSide side, Modifier modifier, boolean claimed,
            int changed) {
        this.jerseyNumber = jerseyNumber;
        this.name = name;
        this.side = side;
        this.modifier = modifier;
        this.claimed = claimed;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        TimelineComposablesKt.JerseyLabel(jerseyNumber, name, side, modifier, claimed, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
