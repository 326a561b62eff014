package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

/** Compose's composable lambdas and focusable modifier as the inline player calls them (through Composables). */
public final class ComposableLambdaBridge {
    private ComposableLambdaBridge() {
    }

    /** A remembered composable lambda over [content]'s body (its `block`). */
    public static Object composableLambda(int key, ThumbnailContent content, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, content.block, composer, 0);
    }

    public static Modifier focusable(Modifier modifier, boolean enabled, MutableInteractionSource interactionSource) {
        return FocusableKt.focusable(modifier, enabled, interactionSource);
    }
}
