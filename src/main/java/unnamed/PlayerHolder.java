package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerHolder {

    public final ExoPlayer player;

    // The scope argument is accepted but not used.
    public PlayerHolder(CompositionScope compositionScope, ExoPlayer player) {
        this.player = player;
    }
}
