/*
 * Two static entry points, rowPolicy and rowMeasurePolicy, each pass their four arguments
 * unchanged to RowPolicies.rowMeasurePolicy, so either name returns the same policy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** RowPolicies under another name: the measure policy of an inlined Row. */
public final class RowLayout {
    /**
     * The private constructor keeps this a holder of static methods with no instances.
     */
    private RowLayout() {
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
