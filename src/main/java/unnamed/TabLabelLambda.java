/*
 * Draws a tab's label from the selected flag and the text it was built with. Each invoke calls
 * TabViews.label unless Compose is allowed to skip it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A tab's label: its text, bold while the tab is selected (TabViews.label). */
public final class TabLabelLambda implements Function2<Composer, Integer, Unit> {
    public final boolean selected;
    public final String text;

    public TabLabelLambda(boolean selected, String text) {
        this.selected = selected;
        this.text = text;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Runs unless the low two bits of flags are 2 and the composer can skip; bit 0 forces a
        // run.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            TabViews.label(text, selected, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
