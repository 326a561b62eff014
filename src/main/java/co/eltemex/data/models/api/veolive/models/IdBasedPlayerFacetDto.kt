package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Player on a team side (ID-based format).
 */
@Serializable
@SerialName("id_based")
data class IdBasedPlayerFacetDto(
    @SerialName("user_id") val userId: String,
    val name: String,
    @SerialName("team_association") override val teamSide: String,
    @SerialName("jersey_number") val jerseyNumber: String? = null,
    val avatar: String? = null,
) : PlayerFacetDto()
