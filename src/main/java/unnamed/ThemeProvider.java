package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** material3's LocalColorScheme read as ThemeValues, and a scheme's color by its compiled token number. */
public final class ThemeProvider {
    public static final CompositionLocal<ThemeValues> LOCAL = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> new ThemeValues(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private ThemeProvider() {
    }

    public static long colorFor(ThemeValues theme, int token) {
        return theme.color(token);
    }
}
