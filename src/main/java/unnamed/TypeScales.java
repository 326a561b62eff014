package unnamed;

import androidx.compose.runtime.CompositionLocal;

/** TypographyLocals under another name: material3's LocalTypography, read as a TypeScale. */
public final class TypeScales {
    public static final CompositionLocal<TypeScale> LOCAL = TypographyLocals.LOCAL_TYPE_SCALE;

    private TypeScales() {
    }
}
