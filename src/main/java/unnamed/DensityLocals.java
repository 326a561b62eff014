/*
 * Exposes Compose's density to Java as a FloatProvider composition local. Its default is derived
 * from LocalDensity wherever it is read, so nothing has to provide it.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose's LocalDensity, read as a FloatProvider. */
public final class DensityLocals {
    public static final CompositionLocal<FloatProvider> LocalDensity = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> new FloatProvider(scope.getCurrentValue(CompositionLocalsKt.getLocalDensity())));

    private DensityLocals() {
    }
}
