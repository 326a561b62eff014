/*
 * Pairs a jersey number with its player, if one is known; a missing player key decodes to null.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JerseyDto(
    @SerialName("jersey_number")
    val jerseyNumber: String,

    val player: JerseyPlayerDto? = null,
)
