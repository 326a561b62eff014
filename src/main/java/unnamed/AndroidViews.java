/*
 * Passes the inline player's typed callbacks to compose-ui's AndroidView and onKeyEvent by
 * treating them as Kotlin Function1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

/** compose-ui's AndroidView and key-event modifier as the inline player calls them. */
public final class AndroidViews {
    private AndroidViews() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier onKeyEvent(Modifier modifier, Callback1 onKeyEvent) {
        // The callback is cast unchecked, so it must accept a key event and return a Boolean when
        // invoked.
        return KeyInputModifierKt.onKeyEvent(modifier, (Function1) onKeyEvent);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void androidView(Callback1 factory, Modifier modifier, Callback1 update, Composer composer, int changed, int defaults) {
        // factory builds the View once and update runs on recomposition; changed and defaults are
        // passed through unchanged.
        AndroidView_androidKt.AndroidView((Function1) factory, modifier, (Function1) update, composer, changed, defaults);
    }
}
