/*
 * Mirrors playback state into a Compose state: the value is true only for Player.STATE_READY (3)
 * and false for any other state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

public final class StatusStateSink implements Player.Listener {
    public final MutableState stateHolder;

    public StatusStateSink(MutableState stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        Boolean isPlaying = state == 3;
        this.stateHolder.setValue(isPlaying);
    }
}
