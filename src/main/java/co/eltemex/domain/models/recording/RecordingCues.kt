/*
 * Groups score, time and ad cues, each list empty by default.
 */
package co.eltemex.domain.models.recording

data class RecordingCues(
	val scoreCues: List<ScoreRecordingCue> = emptyList(),
	val timeCues: List<TimeRecordingCue> = emptyList(),
	val adCues: List<AdRecordingCue> = emptyList()
)
