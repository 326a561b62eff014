package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** The app's extra colours (card background, accent, primary text), read from material3's scheme. */
public final class ExtendedLocals {
    public static final CompositionLocal<ExtendedColors> LocalExtended = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> ExtendedColors.of(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private ExtendedLocals() {
    }
}
