/*
 * Lets the view-model screen show the full-screen game player through one static call that
 * forwards its arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;

/** BaseEncoder.ViewModelScreen's body: the full-screen player (AppUtils.GameScreen). */
final class GameScreenBody {
    private GameScreenBody() {
    }

    static void show(WindowInsets insets, zv4 modifier, pu2 model, ne6 onResult, Composer composer) {
        // The two null arguments and the changed flags of 0 are fixed here, so callers can't set
        // them.
        AppUtils.GameScreen(insets, modifier, model, null, null, onResult, composer, 0);
    }
}
