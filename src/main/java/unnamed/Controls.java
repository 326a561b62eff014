package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3's IconButton as the compiled code calls it, without the interaction source (always its
 * default); the flags are IconButton's own. And a Row's start arrangement.
 */
public final class Controls {
    public static final Arrangement.Horizontal StartArrangement = Arrangements.start;

    private Controls() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            Function2 content, Composer composer, int changed, int mask) {
        MaterialBridges.iconButton(onClick, modifier, enabled, colors, null, content, composer, changed, mask | 16);
    }
}
