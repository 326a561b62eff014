/*
 * Exposes the composition's lifecycle owner, wrapped as a LifecycleHolder, through a composition
 * local of its own.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** lifecycle-runtime-compose's LocalLifecycleOwner, read as a LifecycleHolder. */
public final class LifecycleLocals {
    /**
     * When nothing provides this local, each read builds a holder from LocalLifecycleOwner's
     * current value.
     */
    public static final CompositionLocal<LifecycleHolder> LOCAL = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> new LifecycleHolder(scope.getCurrentValue(LocalLifecycleOwnerKt.getLocalLifecycleOwner())));

    private LifecycleLocals() {
    }
}
