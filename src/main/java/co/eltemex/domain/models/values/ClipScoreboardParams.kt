/*
 * Groups both teams' short names, an optional start game clock, and a clip's score cues.
 */
package co.eltemex.domain.models.values

import co.eltemex.domain.models.recording.ScoreRecordingCue

data class ClipScoreboardParams(
    val homeTeamShortName: String,
    val awayTeamShortName: String,
    val gameClockAtStartOfClip: Long?,
    val scoreCuesDuringClipDuration: List<ScoreRecordingCue>
)
