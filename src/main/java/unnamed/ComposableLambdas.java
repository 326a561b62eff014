package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * The runtime's remembered composable lambdas (a lambda body kept under its key in the composition),
 * and the timeline's name label.
 */
public final class ComposableLambdas {
    /** [remember] for LoadingState's composer. */
    public static ComposableLambda rememberComposableLambda(int key, Object block, UiComposer composer) {
        return remember(key, block, composer.composer);
    }

    private ComposableLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda lambda(int key, Object block, AppComposer composer) {
        return remember(key, block, composer.composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    /** A player's name on one line (TimelineParts). */
    public static void nameLabel(String name, Modifier modifier, TextStyle style, long color, Composer composer,
            int changed) {
        TimelineParts.nameLabel(name, modifier, style, color, composer, changed);
    }
}
