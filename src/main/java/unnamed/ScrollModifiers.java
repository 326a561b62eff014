/*
 * Static helpers for a scrollable column. rememberScrollState supplies the state, and scroll
 * applies it to a modifier, so the state is obtained first and then passed in.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** ComposeContentLambda case 0's scrolling: foundation's verticalScroll over a remembered ScrollState. */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static Modifier scroll(Modifier modifier, ScrollState state) {
        return ThemeOptions.verticalScroll(modifier, state);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // The position starts at 0. Foundation's rememberScrollState saves the state, so
        // recomposition returns the same ScrollState.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
