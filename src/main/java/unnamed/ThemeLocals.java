package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** material3's LocalContentColor, read as a ColorValue: the chart's axis and label color. */
public final class ThemeLocals {
    public static final CompositionLocal<ColorValue> LOCAL_AXIS_COLOR = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> ColorValue.of(scope.getCurrentValue(ContentColorKt.getLocalContentColor())));

    /** The same content color, as LoadingState's picker reads it. */
    public static final CompositionLocal<ColorValue> LOCAL_CONTENT_COLOR = LOCAL_AXIS_COLOR;

    /** material3's colour scheme as PlayerUiHelpers reads it (ColorPalette). */
    public static final PaletteLocal LocalColors = new PaletteLocal(CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> ColorPalette.of(scope.getCurrentValue(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()))));

    private ThemeLocals() {
    }
}
