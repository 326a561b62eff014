package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Player involved in an event (ID-based format).
 */
@Serializable
data class IdBasedInvolvedPlayerDto(
    val id: String,
    val name: String,
    val initials: String? = null,
    val avatar: String? = null,
    @SerialName("jersey_number") val jerseyNumber: String? = null,
    @SerialName("team_association") val teamAssociation: String? = null,
    @SerialName("event_role") val eventRole: String? = null,
) : InvolvedPlayerDto()
