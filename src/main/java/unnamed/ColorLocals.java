package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** material3's LocalColorScheme, read as a ColorScheme view. */
public final class ColorLocals {
    public static final CompositionLocal<ColorScheme> LocalColors = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> new ColorScheme(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private ColorLocals() {
    }
}
