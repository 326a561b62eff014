/*
 * Adapts the countdown's icon calls to AppUtilsBridges.icon by unwrapping the app composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** material3's Icon (AppUtilsBridges.icon) as the compiled countdown calls it. */
public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, AppComposer composer, int changed, int mask) {
        // The changed and mask values are not passed on; the bridge always gets 0 as its flags.
        AppUtilsBridges.icon(painter, contentDescription, modifier, tint, composer.composer, 0);
    }
}
