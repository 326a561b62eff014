package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * animation-core's animateFloatAsState as the compiled code calls it, without the visibility
 * threshold (always its default, 0.01). The flags are animateFloatAsState's own.
 */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static State<Float> animateFloat(float targetValue, AnimationSpec<Float> animationSpec, String label,
            Function1<Float, Unit> finishedListener, Composer composer, int changed, int mask) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01F, label, finishedListener,
                composer, changed, mask | 4);
    }
}
