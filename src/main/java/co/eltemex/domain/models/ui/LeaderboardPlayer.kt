/*
 * Player shown on a leaderboard; only the jersey number is non-null.
 */
package co.eltemex.domain.models.ui

data class LeaderboardPlayer(
    val jerseyNumber: String,
    val playerId: String?,
    val firstName: String?,
    val lastName: String?,
    val knownName: String?,
    val avatarUrl: String?
)
