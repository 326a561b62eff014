package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** material3's LocalColorScheme, read as a Palette. */
public final class PaletteLocals {
    public static final CompositionLocal<Palette> LOCAL_PALETTE = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> new Palette(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
    /** The same scheme's colours under the timeline's names (ColorScheme), surface among them. */
    public static final CompositionLocal<ColorScheme> LOCAL_COLORS = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> new ColorScheme(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private PaletteLocals() {
    }
}
