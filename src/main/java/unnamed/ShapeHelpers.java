/*
 * Returns, within composition, the measure policy a column uses for the given vertical arrangement
 * and horizontal alignment. The caller's changed flags pass through unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A column's measure policy (foundation-layout's columnMeasurePolicy, ColumnLayouts) as ComposeContentLambda calls it. */
public final class ShapeHelpers {
    private ShapeHelpers() {
    }

    public static MeasurePolicy getShapeColor(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnLayouts.measurePolicy(arrangement, alignment, composer, changed);
    }
}
