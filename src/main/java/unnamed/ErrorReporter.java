package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.jvm.functions.Function1;
import logging.LoggingKt;
import timber.log.Timber;

/**
 * Reports errors that the app goes on after.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** An error the app goes on after, as the club's load callbacks report it. */
    public static void report(Throwable error) {
        LoggingKt.reportError(error);
    }

    public static void reportError(String message) {
        Timber.e(message);
    }

    /** A screen's error, logged once it has been shown. */
    public static void logError(Throwable error) {
        Timber.e(error);
    }

    public static void logError(String message) {
        reportError(message);
    }

    /** An error shown to the user: its message as a toast. */
    public static void report(Throwable error, android.content.Context context) {
        android.widget.Toast.makeText(context, String.valueOf(error.getMessage()), android.widget.Toast.LENGTH_SHORT).show();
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

    /** A list of items, one line each (CountdownContent's kind 1 restarts it). */
    public static void render(java.util.List items, long id, Navigator navigator, Modifier modifier, Composer composer, int changed) {
        CountdownParts.itemList(items, modifier, composer, 0);
    }
}
