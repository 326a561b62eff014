package unnamed;

import androidx.compose.runtime.CompositionLocal;

/** TypographyLocals' Typography local under the name ContentSlot reads. */
public final class TypographyLocal {
    public static final CompositionLocal<Typography> CURRENT = TypographyLocals.LocalTypography;

    private TypographyLocal() {
    }
}
