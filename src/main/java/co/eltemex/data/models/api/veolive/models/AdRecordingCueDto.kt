/*
 * Describes an ad cue with its ad payload, filling RecordingCueDto's recordingTimeMs from the JSON
 * key recording_time_ms.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdRecordingCueDto(
    val type: String,
    @SerialName("recording_time_ms")
    override val recordingTimeMs: Long,
    val data: AdRecordingCueDataDto,
) : RecordingCueDto
