package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** ComposeContentLambda case 6's widgets as its compiled calls pass them, on PagingWidgets. */
public final class ComposeWidgets {
    private ComposeWidgets() {
    }

    public static void loadingIndicator(int size, int color, Composer composer, Modifier modifier) {
        PagingWidgets.INSTANCE.LoadingIndicator(modifier, composer, 0);
    }

    public static void emptyState(Modifier modifier, Composer composer, int changed) {
        PagingWidgets.INSTANCE.EmptyState(modifier, composer, 0);
    }

    public static void textButton(Modifier modifier, Object icon, String message, Object style, float width, Function0 onClick,
            Composer composer, int changed, int defaults) {
        PagingWidgets.INSTANCE.RetryButton(modifier, message, onClick, composer, 0);
    }
}
