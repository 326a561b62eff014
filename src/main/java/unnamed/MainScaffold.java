/*
 * Adapts a Scaffold-shaped call to ScreenComposablesPartsKt.MainScaffold, which takes only the
 * modifier, top bar, bottom bar and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3's Scaffold as ScreenComposables.screen passes it (modifier, top bar, bottom bar, content), on MainScaffold (ScreenComposablesParts.kt). */
public final class MainScaffold {
    private MainScaffold() {
    }

    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Function3 content,
            Composer composer, int changed, int defaults) {
        // The snackbar host, floating button and its position, colours, insets and both incoming
        // masks are dropped, and the changed mask passed on is always 0.
        ScreenComposablesPartsKt.MainScaffold(modifier, topBar, bottomBar, content, composer, 0);
    }
}
