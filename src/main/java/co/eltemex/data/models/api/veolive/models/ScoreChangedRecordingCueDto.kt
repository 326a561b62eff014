/*
 * Pairs a score change payload with its recording time in milliseconds, as a serializable
 * RecordingCueDto.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScoreChangedRecordingCueDto(
    @SerialName("recording_time_ms") override val recordingTimeMs: Long,
    val data: ScoreChangedDataDto,
) : RecordingCueDto
