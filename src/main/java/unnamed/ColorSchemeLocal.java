package unnamed;

import androidx.compose.runtime.CompositionLocal;

/** ColorLocals' ColorScheme local under the name ContentSlot reads. */
public final class ColorSchemeLocal {
    public static final CompositionLocal<ColorScheme> CURRENT = ColorLocals.LocalColors;

    private ColorSchemeLocal() {
    }
}
