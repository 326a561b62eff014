/*
 * Maps a leaderboard player's snake_case JSON keys to properties; only the jersey number is
 * non-nullable, and every other field may arrive as JSON null.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardPlayerDto(
    @SerialName("jersey_number") val jerseyNumber: String,
    @SerialName("player_id") val playerId: String?,
    @SerialName("first_name") val firstName: String?,
    @SerialName("last_name") val lastName: String?,
    @SerialName("known_name") val knownName: String?,
    val avatar: String?,
)
