/*
 * Gives Java callers foundation's Column measure policy. Both methods hand back the same policy,
 * one forwarding to the other.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of an inlined Column, from foundation's Column. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /**
     * Passes the arrangement, alignment, composer and changed mask straight to foundation's
     * columnMeasurePolicy.
     */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Forwards to columnPolicy with the same arguments.
     */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }
}
