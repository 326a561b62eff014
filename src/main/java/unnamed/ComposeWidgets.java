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

    public static void nextPageIndicator(Modifier modifier, Composer composer, int changed) {
        PagingWidgets.INSTANCE.NextPageIndicator(modifier, composer, 0);
    }

    /** A label over its value, tapped through [callback] when one is given (ComposeLambda2 kind 0 restarts it). */
    public static void labeledText(String label, String value, Modifier modifier, VoidCallback callback, Composer composer, int changed,
            int defaults) {
        LabeledTexts.INSTANCE.LabeledText(label, value, modifier, callback, composer, 0);
    }

    public static void textButton(Modifier modifier, Object icon, String message, Object style, float width, Function0 onClick,
            Composer composer, int changed, int defaults) {
        PagingWidgets.INSTANCE.RetryButton(modifier, message, onClick, composer, 0);
    }
}
