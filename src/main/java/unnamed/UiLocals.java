/*
 * Exposes the current LocalDensity as a PixelDensity through one composition local, computed when
 * read rather than stored.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** ui's LocalDensity, read as a PixelDensity. */
public final class UiLocals {
    /**
     * The default is computed per read, so it follows whatever LocalDensity is provided above the
     * reader.
     */
    public static final CompositionLocal<PixelDensity> LOCAL_DENSITY = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> new PixelDensity(scope.getCurrentValue(CompositionLocalsKt.getLocalDensity())));

    private UiLocals() {
    }
}
