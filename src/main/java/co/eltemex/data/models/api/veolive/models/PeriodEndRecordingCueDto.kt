/*
 * Cue marking a period's end, carrying only its recording time in milliseconds (JSON key
 * recording_time_ms).
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PeriodEndRecordingCueDto(
    @SerialName("recording_time_ms")
    override val recordingTimeMs: Long
) : RecordingCueDto
