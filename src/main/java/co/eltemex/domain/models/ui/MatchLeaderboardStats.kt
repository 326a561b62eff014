/*
 * Pairs the stats a match leaderboard offers with an initial leaderboard for one stat.
 */
package co.eltemex.domain.models.ui

data class MatchLeaderboardStats(val stats: List<MatchEventType>, val initial: MatchLeaderboardByStat)
