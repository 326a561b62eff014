/*
 * Wraps a list of recording cues in which each item is decoded by RecordingCueDtoSerializer rather
 * than the generated serializer.
 */
package co.eltemex.data.models.api.veolive.responses

import co.eltemex.data.models.api.veolive.models.RecordingCueDto
import co.eltemex.data.models.api.veolive.models.RecordingCueDtoSerializer
import kotlinx.serialization.Serializable

@Serializable
data class RecordingCuesResponseDto(
    val items: List<@Serializable(with = RecordingCueDtoSerializer::class) RecordingCueDto>,
)
