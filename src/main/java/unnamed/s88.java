package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** A Row child's own vertical alignment (RowScope.align). */
public final class s88 extends wv4 {
    public s88(t90 alignment) {
        super(RowScopeInstance.INSTANCE.align(Modifier.Companion, alignment.alignment));
    }
}
