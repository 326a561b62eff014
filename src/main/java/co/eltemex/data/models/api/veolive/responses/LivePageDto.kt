/*
 * Describes a live page response as three lists of StreamDto, each decoded by
 * kotlinx.serialization from its snake_case JSON key.
 */
package co.eltemex.data.models.api.veolive.responses

import co.eltemex.data.models.api.veolive.models.StreamDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so a missing list key fails decoding.
 */
@Serializable
data class LivePageDto(
    @SerialName("live_streams")
    val liveStreams: List<StreamDto>,
    @SerialName("previous_streams")
    val previousStreams: List<StreamDto>,
    @SerialName("around_the_world")
    val aroundTheWorldStreams: List<StreamDto>,
)
