/*
 * Emits an empty layout node through one static call, sized only by its modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation's Spacer. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        // With no size modifier, the spacer takes the smallest size its parent's constraints
        // allow.
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
