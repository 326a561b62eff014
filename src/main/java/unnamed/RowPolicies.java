/*
 * Passes its arguments unchanged to foundation's RowKt.rowMeasurePolicy and returns the policy
 * that call builds; the class holds no state.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of an inlined Row, from foundation's Row. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        // composer and changed are the caller's Compose composer and change flags, handed on as
        // received.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
