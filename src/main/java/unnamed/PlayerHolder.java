package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.coroutines.CoroutineScope;

public final class PlayerHolder {

    public final ExoPlayer player;

    // The scope argument is accepted but not used.
    public PlayerHolder(CoroutineScope compositionScope, ExoPlayer player) {
        this.player = player;
    }
}
