package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import co.eltemex.domain.models.ui.TeamSide;
import co.eltemex.domain.models.ui.TimelineItem;

import com.ramcosta.composedestinations.scope.DestinationScope;
import com.ramcosta.composedestinations.spec.TypedDestinationSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the timeline's comment text (kind 10, made with the item) or minute badge (made
 * with the minute), or of a destination's content (kinds 4, 11 and 23, and ScreenDestination's kinds,
 * made with the destination and its scope; MatchDetailsDestination 8, RootEleventhDestination 24): re-invokes that call with the captured arguments.
 */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final TimelineItem item;
    private final int minute;
    private final TeamSide side;
    private final Modifier modifier;
    private final int changed;
    private final TypedDestinationSpec destination;
    private final DestinationScope scope;

    public RestartLambda(TimelineItem item, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.minute = 0;
        this.side = null;
        this.modifier = modifier;
        this.changed = changed;
        this.destination = null;
        this.scope = null;
    }

    public RestartLambda(TypedDestinationSpec destination, DestinationScope scope, int changed, int kind) {
        this.kind = kind;
        this.item = null;
        this.minute = 0;
        this.side = null;
        this.modifier = null;
        this.changed = changed;
        this.destination = destination;
        this.scope = scope;
    }

    public RestartLambda(int minute, TeamSide side, Modifier modifier, int changed) {
        this.kind = -1;
        this.item = null;
        this.minute = minute;
        this.side = side;
        this.modifier = modifier;
        this.changed = changed;
        this.destination = null;
        this.scope = null;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (destination != null) {
            destination.Content(scope, composer, updated);
        } else if (kind == 10) {
            TimelineComposablesKt.CommentText(item, modifier, composer, updated);
        } else {
            TimelineComposablesKt.MinuteBadge(minute, side, modifier, composer, updated);
        }
        return Unit.INSTANCE;
    }
}
