/*
 * Decodes a response whose result field holds exactly one StreamDto.
 */
package co.eltemex.data.models.api.streamapi.responses

import co.eltemex.data.models.api.veolive.models.StreamDto
import kotlinx.serialization.Serializable

@Serializable
data class StreamApiResponse(
    val result: StreamDto
)
