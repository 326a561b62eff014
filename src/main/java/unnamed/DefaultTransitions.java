package unnamed;

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle;
import com.ramcosta.composedestinations.animations.defaults.DefaultFadingTransitions;

/** A nav host graph's default transitions: compose-destinations' fading ones. */
public final class DefaultTransitions {
    public static final NavHostAnimatedDestinationStyle standard = DefaultFadingTransitions.INSTANCE;

    private DefaultTransitions() {
    }
}
