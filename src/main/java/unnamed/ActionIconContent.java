/*
 * Composable body for a timeline item's action button: when Compose runs it, it draws
 * TimelineParts.actionIcon with the stored enabled flag; otherwise it skips to its group's end.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The timeline item's action button content (TimelineParts.actionIcon). */
public final class ActionIconContent implements Function2<Composer, Integer, Unit> {
    public final boolean enabled;

    public ActionIconContent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Low flag bits of exactly 2 let this call be skipped.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            TimelineParts.actionIcon(enabled, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
