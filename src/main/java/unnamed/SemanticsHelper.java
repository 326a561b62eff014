/*
 * Sets a node's contentDescription semantics through one static call.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Compose's semantics properties as ConverterFunction sets them. */
public final class SemanticsHelper {
    private SemanticsHelper() {
    }

    public static void setContentDescription(SemanticsPropertyReceiver receiver, String description) {
        // The receiver exists only inside a semantics block. The description set here is what
        // accessibility services read.
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }
}
