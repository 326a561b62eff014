/*
 * Converts websocket events into recording cues, copying each event's stream time together with
 * the fields of its payload.
 */
package co.eltemex.domain.models.websockets;

import co.eltemex.domain.models.recording.AdRecordingCue;
import co.eltemex.domain.models.recording.PeriodEndRecordingCue;
import co.eltemex.domain.models.recording.PeriodStartRecordingCue;
import co.eltemex.domain.models.recording.ScoreRecordingCue;
import co.eltemex.domain.models.recording.TimeRecordingCue;

public final class SocketResponseEventKt {
    public static final TimeRecordingCue toTimeRecordingCue(TimeEvent $this$toTimeRecordingCue) {
        long streamTime = $this$toTimeRecordingCue.getStreamTime();
        long gameClock = $this$toTimeRecordingCue.getPayload().getGameClock();
        // Only PERIOD_START yields a PeriodStartRecordingCue. Any other event type yields a
        // PeriodEndRecordingCue with the same stream time and game clock.
        return $this$toTimeRecordingCue.getType() == SocketEvent.EventType.PERIOD_START ?
                new PeriodStartRecordingCue(streamTime, gameClock) :
                new PeriodEndRecordingCue(streamTime, gameClock);
    }

    public static final AdRecordingCue toAdRecordingCue(AdSocketEvent $this$toAdRecordingCue) {
        // The third argument is true only for SHOW_AD, so every other ad event type produces a cue
        // with false. The id, stream time, overlay type and URL are passed through unchanged.
        return new AdRecordingCue($this$toAdRecordingCue.getId(), $this$toAdRecordingCue.getStreamTime(),
                ($this$toAdRecordingCue.getType() == SocketEvent.EventType.SHOW_AD),
                $this$toAdRecordingCue.getPayload().getOverlayType(),
                $this$toAdRecordingCue.getPayload().getUrl());
    }

    public static final ScoreRecordingCue toScoreRecordingCue(ScoreEvent $this$toScoreRecordingCue) {
        long streamTime = $this$toScoreRecordingCue.getStreamTime();
        int home = $this$toScoreRecordingCue.getPayload().getHome();
        int away = $this$toScoreRecordingCue.getPayload().getAway();
        return new ScoreRecordingCue(streamTime, home, away);
    }
}
