/*
 * Forwards AnimatedVisibility's arguments unchanged, except that the EnterAnim and ExitAnim
 * holders are unwrapped to their transition fields.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** animation's AnimatedVisibility; the flags are its own. */
public final class Visibility {
    private Visibility() {
    }

    public static void animatedVisibility(boolean visible, Modifier modifier, EnterAnim enter, ExitAnim exit,
            String label, Function3 content, Composer composer,
            int changed, int mask) {
        // A null holder is passed on as a null transition instead of being dereferenced.
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter == null ? null : enter.transition,
                exit == null ? null : exit.transition, label, content, composer, changed, mask);
    }
}
