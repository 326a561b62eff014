package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ramcosta.composedestinations.scope.DestinationScope;
import com.ramcosta.composedestinations.spec.TypedDestinationSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a destination's content (kinds 4, 11 and 23, and ScreenDestination's kinds,
 * made with the destination and its scope; MatchDetailsDestination 8, RootEleventhDestination 24): re-invokes that call with the captured arguments.
 * (The timeline's comment text and minute badge restart through the first commit's ComposableLambda 10 and 11.)
 */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final int changed;
    private final TypedDestinationSpec destination;
    private final DestinationScope scope;

    public RestartLambda(TypedDestinationSpec destination, DestinationScope scope, int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.destination = destination;
        this.scope = scope;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        destination.Content(scope, composer, updated);
        return Unit.INSTANCE;
    }
}
