/*
 * Holds one match's leaderboard for a single stat, with that stat's unit and its entries.
 */
package co.eltemex.domain.models.ui

data class MatchLeaderboardByStat(val matchId: String,
                                  val stat: MatchEventType,
                                  val unit: StatUnit,
                                  val entries: List<LeaderboardEntry>)
