package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import co.eltemex.domain.models.ui.JerseyClaiming;
import co.eltemex.domain.models.ui.TeamSide;
import co.eltemex.domain.models.ui.TimelineItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the timeline's player list (kind 10) or item actions (kind 9): re-invokes that
 * call with the captured arguments.
 */
public final class PairedRestartLambda implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final Object first;
    private final Object second;
    private final Object third;
    private final Modifier modifier;
    private final int changed;

    public PairedRestartLambda(List players, JerseyClaiming claiming, TeamSide side, Modifier modifier, int changed,
            int kind) {
        this.kind = kind;
        this.first = players;
        this.second = claiming;
        this.third = side;
        this.modifier = modifier;
        this.changed = changed;
    }

    public PairedRestartLambda(TimelineItem item, String loadingItemId, Modifier modifier, ValueCallback onAction,
            int changed, int kind) {
        this.kind = kind;
        this.first = item;
        this.second = loadingItemId;
        this.third = onAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 10) {
            TimelineComposablesKt.PlayerList((List) first, (JerseyClaiming) second, (TeamSide) third, modifier,
                    composer, updated);
        } else {
            TimelineComposablesKt.ItemActions((TimelineItem) first, (String) second, modifier, (ValueCallback) third,
                    composer, updated);
        }
        return Unit.INSTANCE;
    }
}
