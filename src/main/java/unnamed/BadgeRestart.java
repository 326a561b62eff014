/*
 * Holds the arguments of one TimelineComposablesKt.Badge call so the Compose runtime can replay it
 * when its scope is invalidated: invoke passes the same color, alignment, content and changed mask
 * back.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the timeline's badge: re-invokes TimelineComposablesKt.Badge with the captured arguments. */
public final class BadgeRestart implements Function2<Composer, Integer, Unit> {
    private final long color;
    private final Alignment alignment;
    private final ComposableLambda content;
    private final int changed;

    public BadgeRestart(long color, Alignment alignment, ComposableLambda content, int changed) {
        this.color = color;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The Integer argument is ignored; bit 0 is ORed into the saved mask so the replay runs
        // Badge's body rather than skipping it.
        TimelineComposablesKt.Badge(color, alignment, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
