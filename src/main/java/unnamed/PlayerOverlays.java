/*
 * Forwards the inline player's overlay calls to Compose's AnimatedVisibility and to
 * VideoPlayerParts.EventOverlay, passing the composer and flags through unchanged.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** The inline player's overlays: the thumbnail's AnimatedVisibility and the event overlay over the time bar. */
public final class PlayerOverlays {
    private PlayerOverlays() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterAnim enter, ExitAnim exit,
            String label, Object content, Composer composer, int changed, int defaults) {
        // Unwraps the transition each wrapper holds and casts content to Function3, so content of
        // any other type fails here with a ClassCastException.
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter.transition, exit.transition, label, (Function3) content, composer, changed, defaults);
    }

    public static void eventOverlay(Object payload, long positionMs, int width, int top, Modifier modifier, Composer composer, int changed) {
        // Goes through the shared VideoPlayerParts instance; payload, position, width and top
        // reach it exactly as given.
        VideoPlayerParts.INSTANCE.EventOverlay(payload, positionMs, width, top, modifier, composer, changed);
    }
}
