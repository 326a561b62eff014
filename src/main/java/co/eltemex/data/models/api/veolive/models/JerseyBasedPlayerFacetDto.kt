/*
 * Identifies a player facet by jersey number; the jersey_based serial name tags this subtype in
 * polymorphic JSON, and team_association fills the overridden teamSide.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("jersey_based")
data class JerseyBasedPlayerFacetDto(
    @SerialName("team_association")
    override val teamSide: String,

    @SerialName("jersey_number")
    val jerseyNumber: String,
) : PlayerFacetDto()
