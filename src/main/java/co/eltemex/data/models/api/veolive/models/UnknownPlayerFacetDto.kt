/*
 * PlayerFacetDto subtype whose teamSide comes from JSON key team_association, empty when absent.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnknownPlayerFacetDto (
        @SerialName("team_association")
        override val teamSide: String = ""
) : PlayerFacetDto()
