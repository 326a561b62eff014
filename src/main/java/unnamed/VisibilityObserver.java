/*
 * Player listener that, each time playback starts, reads the function currently held in a Compose
 * State and invokes it; stopping playback does nothing.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.media3.common.Player;
import kotlin.jvm.functions.Function0;

public final class VisibilityObserver implements Player.Listener {
    public final State valueHolder;

    public VisibilityObserver(State state) {
        this.valueHolder = state;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            ((Function0) this.valueHolder.getValue()).invoke();
        }
    }
}
