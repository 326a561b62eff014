/*
 * Builds a weighted Row child modifier and hands it to wv4; fill makes the child fill its share.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** A Row child's weight (RowScope.weight). */
public final class nt3 extends wv4 {
    public nt3(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
