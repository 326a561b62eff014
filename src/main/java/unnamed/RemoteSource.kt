package unnamed

import co.eltemex.domain.models.recording.RecordingCues
import co.eltemex.domain.models.ui.HomePage
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.MatchLeaderboardByStat

/**
 * The app API's match data as the match repositories read it (MatchScheduler).
 */
interface RemoteSource {
    /** The match's leaderboard for [stat]. */
    suspend fun fetchStatLeaderboard(matchId: String, stat: MatchEventType): MatchLeaderboardByStat

    /** A page of matches after [pageToken] (null: the first), of the user's [relation] teams or of [teamIds]. */
    suspend fun fetchHomePage(pageToken: String?, relation: String?, teamIds: List<String>): HomePage

    /** The stats the match's leaderboards rank. */
    suspend fun fetchListStrings(matchId: String): List<String>

    /** The names of the players the match's leaderboards rank, best first, the first [count] (null: all). */
    suspend fun fetchPlayerLeaderboard(matchId: String, count: Int?): List<String>?

    /** The names each of the match's leaderboards ranks, best first, leaderboard by leaderboard. */
    suspend fun fetchNestedList(matchId: String): List<List<String>>

    /** The match's recording cues (score, period and overlay cues by stream time). */
    suspend fun fetchRecordingCues(matchId: String): RecordingCues
}
