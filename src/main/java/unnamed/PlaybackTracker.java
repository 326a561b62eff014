package unnamed;

import android.os.CountDownTimer;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Arrays;
import java.util.UUID;

public final class PlaybackTracker implements PlayerEventListener {
    public final TrackingState state;
    public final ExoPlayer player;

    public PlaybackTracker(TrackingState state, ExoPlayer player) {
        this.state = state;
        this.player = player;
    }

    /**
     * Playing reports the view at most once and starts a progress timer. Stopping cancels the
     * timer and drops it.
     */
    @Override
    public final void onIsPlayingChanged(boolean z) {
        TrackingState state = this.state;
        if (z) {
            // A running timer means this play was already handled, so a repeated true does
            // nothing.
            if ((CountDownTimer) state.timer != null) {
                return;
            }
            boolean reported = state.reported;
            ExoPlayer player = this.player;
            // reported is set before sending, so the start event fires once per TrackingState,
            // even across pauses, and also when analytics are disabled.
            if (!reported) {
                state.reported = true;
                // Whole seconds, truncated. For example, 12900 ms gives 12.
                int position = (int) (((PlayerImplementation) player).getCurrentPositionMs() / 1000);
                String sessionId = (String) state.sessionId;
                String assetId = (String) state.assetId;
                sessionId.getClass();
                PropertyValue sessionValue = new PropertyValue(EventProperty.SESSION_ID, sessionId);
                PropertyValue assetValue = new PropertyValue(EventProperty.ASSET_ID, assetId);
                String assetIdType;
                // An id containing '@' is vss_id. Otherwise it is recording_public_id if it parses
                // as a UUID, else match_slug.
                if (StringUtil.contains(assetId, "@", false)) {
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
                PropertyValue typeValue = new PropertyValue(EventProperty.ASSET_ID_TYPE, assetIdType);
                Integer valueOf = position;
                EventAttribute[] attributes = {sessionValue, assetValue, typeValue, new PropertyValue(EventProperty.POSITION, valueOf)};
                if (!AnalyticsDisabled.get()) {
                    Analytics analytics = AnalyticsEvents.aggregator;
                    if (analytics == null) {
                        // Tracking while analytics are enabled but before the aggregator is set
                        // throws.
                        KotlinHelpers.throwUninitialized("aggregate");
                        throw null;
                    }

                    analytics.track("Video View Started", Arrays.copyOf(attributes, 4));
                }
            }

            // The timer is stored so that a later false can cancel it.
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
