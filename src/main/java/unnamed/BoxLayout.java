/*
 * Forwards to foundation's Box layout. boxPolicy, boxMeasurePolicy and measurePolicy all return
 * BoxPolicies.measurePolicy for the same alignment and flag, which is foundation's
 * maybeCachedBoxMeasurePolicy, and box emits a Box with no content. No instance can be made, and
 * every member is static.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** foundation's Box: an inlined Box's measure policy, and the Box without content. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * The composer and changed bits pass to BoxKt.Box unchanged.
     */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }
}
