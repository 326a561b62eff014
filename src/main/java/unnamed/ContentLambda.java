/*
 * A scoped composable lambda. When the composer must run it, it formats the bar entry's value with
 * the given function and shows the result as text in the type scale's labelLarge style. Otherwise
 * it skips its group and keeps what was shown before.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Composable content with a scope; kind 13 is a selected bar's value label (labelFormat of its value). */
public final class ContentLambda implements Function3<Object, Composer, Integer, Unit> {
    public final int kind;
    public final UnaryFunction format;
    public final BarEntry entry;

    public ContentLambda(int kind, UnaryFunction format, BarEntry entry) {
        this.kind = kind;
        this.format = format;
        this.entry = entry;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer flags) {
        int changed = flags;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // format must return a String here, or the cast fails at composition.
            String label = (String) format.invoke(entry.value);
            TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE)).labelLarge, composer, 0, 0, 65534);
        } else {
            // Skipping to the group end keeps the previously composed label unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
