package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * Reports errors that the app goes on after.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportError(String message) {
        Timber.e(message);
    }

    /** Logs an error at the given priority offset (3: an error the app goes on after). */
    public static void report(int level, Throwable error, String message) {
        Timber.e(error, message);
    }

    /** A string resource as a label, bold while highlighted (WrapperContent.resourceLabel). */
    public static void resourceLabel(int resId, boolean highlighted, Modifier modifier, Composer composer, int changed) {
        WrapperContent.resourceLabel(resId, highlighted, modifier, composer, changed);
    }

    /** [modifier] calling [callback] with the layout's coordinates once it is placed. */
    public static Modifier withLayoutCallback(Modifier modifier, Function1 callback) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, callback);
    }
}
