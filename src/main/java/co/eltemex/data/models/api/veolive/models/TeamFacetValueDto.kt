/*
 * Wraps one facet team side, serialized under the JSON key team.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.Serializable

@Serializable
data class TeamFacetValueDto(
    val team: FacetDto.TeamSideDto,
)
