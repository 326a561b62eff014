/*
 * Serializable stats for one side of one match, with matchId read from the match_id key.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MatchSideStatsDto(
    val type: String,
    @SerialName("match_id")
    val matchId: String,
    val side: String, // home, away
    val stats: List<StatDto>
)
