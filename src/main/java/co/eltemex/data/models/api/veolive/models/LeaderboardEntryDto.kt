/*
 * Deserializes one leaderboard row: the player, the team side as raw text, a numeric rank and the
 * stat value.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardEntryDto(
    val player: LeaderboardPlayerDto,
    @SerialName("team_side") val teamSide: String,
    val rank: Int,
    val value: Double,
)
