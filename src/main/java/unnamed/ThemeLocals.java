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

    private ThemeLocals() {
    }
}
