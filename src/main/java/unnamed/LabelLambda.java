/*
 * Draws one segment's label inside a composition, marking it selected when the shared state's
 * selected index equals this lambda's captured index, and skips recomposition when the composer
 * allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A segment's label: the item's label, bold while its index is the selected one (TabViews.label). */
public final class LabelLambda implements Function2<Composer, Integer, Unit> {
    public final SegmentItem item;
    public final int index;
    public final SegmentState state;

    public LabelLambda(SegmentItem item, int index, SegmentState state) {
        this.item = item;
        this.index = index;
        this.state = state;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Runs the body unless the low two bits of flags equal 2, which lets the composer skip.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            TabViews.label(item.getLabel(), state.selectedIndex() == index, composer, 0);
        } else {
            // Skipping leaves the previously composed label in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
