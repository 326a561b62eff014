/*
 * Player listener that reports a video view to analytics and runs a progress timer while playback
 * is ongoing. It shares a PlaybackBridge with the timer. When playing starts, it sends the start
 * event once per bridge and then starts a ProgressTimer stored in the bridge. When playing stops,
 * it cancels and clears that timer.
 */
package unnamed;

import android.os.CountDownTimer;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Arrays;
import java.util.UUID;

public final class PlaybackTracker implements Player.Listener {
    public final PlaybackBridge state;
    public final ExoPlayer player;

    public PlaybackTracker(PlaybackBridge state, ExoPlayer player) {
        this.state = state;
        this.player = player;
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        PlaybackBridge state = this.state;
        if (z) {
            // An existing timer means this start was already handled, so repeated true callbacks
            // neither report again nor start a second timer.
            if ((CountDownTimer) state.timer != null) {
                return;
            }
            boolean reported = state.reported;
            ExoPlayer player = this.player;
            // The reported flag keeps the start event to one per bridge, even across pause and
            // resume.
            if (!reported) {
                state.reported = true;
                // Position is in whole seconds, truncated: 61,999 ms gives 61.
                int position = (int) (player.getCurrentPosition() / 1000);
                String sessionId = (String) state.sessionId;
                String assetId = (String) state.assetId;
                sessionId.getClass();
                EventParam2 sessionValue = new EventParam2(AnalyticsParam.SESSION_ID, sessionId);
                EventParam2 assetValue = new EventParam2(AnalyticsParam.ASSET_ID, assetId);
                String assetIdType;
                // Ids containing @ are vss_id; other ids are recording_public_id when they parse
                // as a UUID, and match_slug otherwise.
                if (assetId.contains("@")) {
                    assetIdType = "vss_id";
                } else {
                    assetIdType = "match_slug";
                    try {
                        UUID.fromString(assetId);
                        assetIdType = "recording_public_id";
                    } catch (IllegalArgumentException e) {
                        // not a UUID, so the asset id stays a match slug
                    }
                }
                EventParam2 typeValue = new EventParam2(AnalyticsParam.ASSET_ID_TYPE, assetIdType);
                Integer valueOf = position;
                EventParam[] attributes = {sessionValue, assetValue, typeValue, new EventParam2(AnalyticsParam.POSITION, valueOf)};
                if (!AnalyticsDisabled.isDisabled()) {
                    Analytics analytics = AnalyticsEvents.aggregator;
                    if (analytics == null) {
                        // An unset aggregator is an error rather than a silent skip.
                        EqualityUtil.throwUninitializedProperty("aggregate");
                        throw null;
                    }

                    analytics.track("Video View Started", Arrays.copyOf(attributes, 4));
                }
            }

            state.timer = new ProgressTimer(state, player).start();
            return;
        } else {
            CountDownTimer countDownTimer = (CountDownTimer) state.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            state.timer = null;
        }
    }
}
