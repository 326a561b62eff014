package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;

/** The inline player's lifecycle reader and its fade's tween. */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    /** The latest event of [lifecycle], as state (VideoPlayerParts.lifecycleEvents). */
    public static State observeState(Lifecycle lifecycle, Composer composer) {
        return VideoPlayerParts.INSTANCE.lifecycleEvents(lifecycle, composer, 0);
    }

    /** animation-core's tween(durationMillis, delayMillis, easing); a set bit 1 of [mask] leaves the delay 0, bit 2 the easing FastOutSlowIn. */
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween(durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing);
    }
}
