/*
 * Re-runs AppUtils.ComponentPreview with the captured content when Compose restarts its scope; the
 * which field selects the call, and only case 3 is written.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

/** AppUtils.ComponentPreview's restart block (case 3). */
public final class il2 implements Function2<Composer, Integer, Unit> {
    private final ComposableLambda content;
    private final int changed;
    private final int which;

    public il2(ComposableLambda content, int changed, int which) {
        this.content = content;
        this.changed = changed;
        this.which = which;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Any which other than 3 throws IllegalStateException instead of composing.
        if (which != 3) {
            throw new IllegalStateException("il2 case " + which + " is not written");
        }
        // ORing in 1 sets the force bit, so the re-run body executes even when its inputs look
        // unchanged.
        AppUtils.ComponentPreview(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
