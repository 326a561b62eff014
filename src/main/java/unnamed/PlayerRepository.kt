package unnamed

import co.eltemex.domain.models.ui.MatchLeaderboardByStat
import co.eltemex.domain.models.ui.MatchLeaderboardStats
import co.eltemex.domain.models.ui.PlayerStatsWrapper

/** Players' stats of a match from the app API ([service]); every kind keeps the same service. */
class PlayerRepository(val service: RemoteSource, @Suppress("UNUSED_PARAMETER") kind: Int) {
    /** The player's stats, null when the server has none; a failed call comes back as a failure. */
    suspend fun fetch(request: PlayerStatsRequest): Outcome<PlayerStatsWrapper?> = try {
        OutcomeSuccess(service.fetchPlayerStats(request.matchId, request.specificMatchId, request.playerId))
    } catch (e: Exception) {
        failureOf(e, null, 3, e)
    }

    /** The match's ranked stats with the first one's leaderboard. */
    suspend fun fetchLeaderboard(request: LeaderboardRequest): Outcome<MatchLeaderboardStats> = try {
        OutcomeSuccess(service.fetchLeaderboardStats(request.matchId))
    } catch (e: Exception) {
        failureOf(e, null, 3, e)
    }

    /** The ranking of [LeaderboardRequest.stat] (MultiCaseSuspendLambda case 10's load). */
    suspend fun loadLeaderboard(request: LeaderboardRequest): Outcome<MatchLeaderboardByStat> = try {
        OutcomeSuccess(service.fetchStatLeaderboard(request.matchId, request.stat!!))
    } catch (e: Exception) {
        failureOf(e, null, 3, e)
    }
}
