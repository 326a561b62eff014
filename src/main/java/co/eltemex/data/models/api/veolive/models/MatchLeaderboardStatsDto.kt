/*
 * Serializable pairing of a list of stat names with a list of MatchLeaderboardByStatDto entries.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.Serializable

@Serializable
data class MatchLeaderboardStatsDto(
    val items: List<MatchLeaderboardStatDto>,
    val included: List<MatchLeaderboardByStatDto>
)
