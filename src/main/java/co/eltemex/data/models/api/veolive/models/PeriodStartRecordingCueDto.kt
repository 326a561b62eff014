/*
 * Cue marking a period's start, with its recording time (recording_time_ms) plus a nested
 * PeriodStartDataDto payload.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PeriodStartRecordingCueDto(
    @SerialName("recording_time_ms")
    override val recordingTimeMs: Long,
    val data: PeriodStartDataDto
) : RecordingCueDto
