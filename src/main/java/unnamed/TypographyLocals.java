package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** material3's LocalTypography, read as a TypeScale or Typography view. */
public final class TypographyLocals {
    public static final CompositionLocal<TypeScale> LOCAL_TYPE_SCALE = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> new TypeScale(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    public static final CompositionLocal<Typography> LocalTypography = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> new Typography(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    /** The same typography as LoadingState reads it (AppTypography). */
    public static final CompositionLocal<AppTypography> LOCAL_TYPOGRAPHY = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> new AppTypography(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    /** The same typography as PlayerUiHelpers reads it (TypographyProvider). */
    public static final CompositionLocal<TypographyProvider> LOCAL_PROVIDER = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> new TypographyProvider(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    /** LocalTypography as the countdown reads it. */
    public static final CompositionLocal<Typography> localTypography = LocalTypography;

    private TypographyLocals() {
    }
}
