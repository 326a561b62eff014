package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** The scope that an inlined Row gives its content: foundation's RowScopeInstance. */
public final class RowScopeImpl {
    public static final RowScope INSTANCE = RowScopeInstance.INSTANCE;

    private RowScopeImpl() {
    }
}
