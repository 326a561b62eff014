package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/** animation-core's animateFloatAsState as the countdown calls it: a set bit of mask takes that parameter's default. */
public final class FloatAnimator {
    private FloatAnimator() {
    }

    public static ValueHolder animate(float target, AnimationSpec spec, String label, Function1 finishedListener, AppComposer composer, int changed, int mask) {
        State state = AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, finishedListener, composer.composer, changed, mask);
        return state::getValue;
    }
}
