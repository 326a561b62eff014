/*
 * Deserializes one match's leaderboard for a single stat, carrying its unit and the entries.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MatchLeaderboardByStatDto(
    @SerialName("match_id") val matchId: String,
    val stat: String,
    val unit: String,
    val items: List<LeaderboardEntryDto>,
)
