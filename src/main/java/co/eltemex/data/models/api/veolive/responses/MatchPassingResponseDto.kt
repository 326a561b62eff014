/*
 * Wraps decoded passing periods; a missing periods key yields an empty list.
 */
package co.eltemex.data.models.api.veolive.responses

import kotlinx.serialization.Serializable

@Serializable
data class MatchPassingResponseDto(
    val periods: List<MatchPassingPeriodDto> = emptyList(),
)
