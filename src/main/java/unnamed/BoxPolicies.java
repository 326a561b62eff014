package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of an inlined Box, from foundation's Box. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
