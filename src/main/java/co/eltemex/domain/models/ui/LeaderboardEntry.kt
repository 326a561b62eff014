/*
 * One leaderboard row: a player, their team side, rank, and a value with its unit.
 */
package co.eltemex.domain.models.ui

data class LeaderboardEntry(
    val player: LeaderboardPlayer,
    val teamSide: TeamSide,
    val rank: Int,
    val value: Double,
    val unit: StatUnit
)
