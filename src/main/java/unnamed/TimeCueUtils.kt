package unnamed

import co.eltemex.domain.models.recording.PeriodEndRecordingCue
import co.eltemex.domain.models.recording.PeriodStartRecordingCue
import co.eltemex.domain.models.recording.TimeRecordingCue

object TimeCueUtils {
    /**
     * The game clock at [streamTime] after [cue] (none: null): a started period's clock runs on
     * from the cue, an ended one's stands.
     */
    @JvmStatic
    fun gameClockAt(cue: TimeRecordingCue?, streamTime: Long): Long? = when (cue) {
        null -> null
        is PeriodStartRecordingCue -> cue.gameClock + (streamTime - cue.streamTime)
        is PeriodEndRecordingCue -> cue.gameClock
    }
}
