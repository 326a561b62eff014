/*
 * A recording cue, chosen by its type field, with its recording time.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.Serializable

@Serializable(with = RecordingCueDtoSerializer::class)
interface RecordingCueDto {
    val recordingTimeMs: Long
}
