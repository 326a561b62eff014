/*
 * Holds every argument of one StreamCardRenderer.render call so that a recompose scope can run
 * render again with them. It is invoked with a fresh composer each time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import co.eltemex.domain.models.ui.PlayStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** StreamCardRenderer.render again with the same arguments, when its scope is invalidated. */
public final class StreamCardRendererRestart implements Function2<Composer, Integer, Unit> {
    private final PlayStream stream;
    private final int index;
    private final int total;
    private final Function1 onClick;
    private final Modifier modifier;
    private final Function1 onAction;
    /**
     * The changed bits of the first call, reused on every restart.
     */
    private final int changed;

    public StreamCardRendererRestart(PlayStream stream, int index, int total, Function1 onClick, Modifier modifier,
            Function1 onAction, int changed) {
        this.stream = stream;
        this.index = index;
        this.total = total;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing in bit 0 forces render to run instead of skipping. The rest of the bits pass
        // through updateChangedFlags before render sees them.
        StreamCardRenderer.render(stream, index, total, onClick, modifier, onAction, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
