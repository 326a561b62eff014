package unnamed;

import android.os.CountDownTimer;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * PlaybackTracker's timer while the video plays: each second that the player is still playing
 * counts one more second watched in the session's tracking state. PlaybackTracker cancels it when
 * playback stops.
 */
public final class ProgressTimer extends CountDownTimer {
    public final PlaybackBridge state;
    public final ExoPlayer player;

    public ProgressTimer(PlaybackBridge state, ExoPlayer player) {
        super(Long.MAX_VALUE, 1000L);
        this.state = state;
        this.player = player;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The first tick comes at once on start, before a second has been played.
        if (Long.MAX_VALUE - millisUntilFinished >= 1000L && this.player.isPlaying()) {
            this.state.secondsWatched++;
        }
    }

    @Override
    public void onFinish() {
    }
}
