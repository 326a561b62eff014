/*
 * Gives the compiled screens an alertDialog entry point with material3's full parameter list, and
 * routes each call to FilterScreenParts.ConfirmDialog.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** material3's AlertDialog under the name the compiled screens call it by (FilterScreenParts.ConfirmDialog). */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static void alertDialog(VoidCallback onDismiss, ComposableLambda confirmButton, Modifier modifier,
            ComposableLambda dismissButton, Object icon, Function2 title, Function2 text, Object shape,
            long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            AppComposer composer, int changed, int changed1, int defaults) {
        // Only onDismiss, both buttons, the title and the text reach the dialog; the icon,
        // modifier, shape, colours, properties and caller flags are dropped, and 0 is passed as
        // changed.
        FilterScreenParts.ConfirmDialog(onDismiss, (Function2) confirmButton, (Function2) dismissButton, title, text, composer.composer, 0);
    }
}
