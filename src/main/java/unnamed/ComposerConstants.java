package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's markers: EMPTY is what rememberedValue gives for a slot not yet written. */
public final class ComposerConstants {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
