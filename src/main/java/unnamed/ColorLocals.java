package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** material3's LocalColorScheme, read as a ColorScheme view. */
public final class ColorLocals {
    public static final CompositionLocal<ColorScheme> LocalColors = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> new ColorScheme(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    /** The same scheme as LoadingState reads it (AppColors). */
    public static final CompositionLocal<AppColors> LOCAL_COLORS = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> new AppColors(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private ColorLocals() {
    }
}
