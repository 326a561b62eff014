/*
 * Compose calls this restart block to recompose the cast button. It runs
 * ComposeHelpers.showRemotePlaybackButton again with the content spec and changed flags saved from
 * the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The cast button's restart block (kind 28), with the call's arguments; styledLabel's is ComposeLambda2's. */
public final class HelperRestart implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final int changed;
    public final ContentSpec contentSpec;

    public HelperRestart(int changed, int kind, ContentSpec contentSpec) {
        this.kind = kind;
        this.changed = changed;
        this.contentSpec = contentSpec;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The flags Compose passes in are ignored. The saved flags get bit 0 set, and Compose's
        // updateChangedFlags adjusts them for the restarted call.
        ComposeHelpers.showRemotePlaybackButton(contentSpec, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
