package co.eltemex.domain.models.recording;

import android.os.Parcelable;

/**
 * Time-related information of recordings.
 */
public interface TimeRecordingCue extends Parcelable {
    long getGameClock();

    /**
     * Stream position, kept separate from the game clock above.
     */
    long getStreamTime();
}
