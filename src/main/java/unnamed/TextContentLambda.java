/*
 * Draws a button's text with TabViews.label, never bold, from the text captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A button's content: its text (TabViews.label, not bold). */
public final class TextContentLambda implements Function2<Composer, Integer, Unit> {
    public final String text;

    public TextContentLambda(String text) {
        this.text = text;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Skips only when the low two bits of flags are 2 and the composer may skip; bit 0 forces
        // a run.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            TabViews.label(text, false, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
