package unnamed

import co.eltemex.domain.models.recording.RecordingCues
import co.eltemex.domain.models.ui.HomePage
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.MatchLeaderboardByStat
import co.eltemex.domain.models.ui.MatchLeaderboardStats
import co.eltemex.domain.models.ui.MatchPassing
import co.eltemex.domain.models.ui.MatchStat
import co.eltemex.domain.models.ui.PlayerHeatmap
import co.eltemex.domain.models.ui.PlayerStatsWrapper

/**
 * The app API's match data as the match repositories read it (MatchScheduler).
 */
interface RemoteSource {
    /** The app API the data comes from. */
    val matchApi: MatchApi

    /** The match's leaderboard for [stat]. */
    suspend fun fetchStatLeaderboard(matchId: String, stat: MatchEventType): MatchLeaderboardByStat

    /** A page of matches after [pageToken] (null: the first), of the user's [relation] teams or of [teamIds]. */
    suspend fun fetchHomePage(pageToken: String?, relation: String?, teamIds: List<String>): HomePage

    /** The stats the match's leaderboards rank. */
    suspend fun fetchListStrings(matchId: String): List<String>

    /** The names of the players the match's leaderboards rank, best first, the first [count] (null: all). */
    suspend fun fetchPlayerLeaderboard(matchId: String, count: Int?): List<String>?

    /**
     * The match's stats, home value against away value (`POST app/analysis/stats/`, grouped by
     * side): the home side's stats in its order, those of unknown type left out.
     */
    suspend fun fetchNestedList(matchId: String): List<MatchStat>

    /**
     * The team heatmap image (PNG bytes) of match [endpoint] from second [zoom] to second
     * [resolution] of the match, for the heatmap categories [tileCoordinates].
     */
    suspend fun fetchTileImage(endpoint: String, zoom: Int, resolution: Int, tileCoordinates: List<Int>): ByteArray

    /** The match's passes and possession, period by period. */
    suspend fun fetchMatchPassing(matchId: String): MatchPassing

    /** The heatmap of jersey [jerseyNumber] of team [teamId] from second [start] to second [end] of the match. */
    suspend fun fetchPlayerHeatmap(matchId: String, jerseyNumber: String, teamId: String?, start: Int, end: Int): PlayerHeatmap

    /** The stats of jersey [jerseyNumber] on [side] (home, away, own or opponent); null when the server has none or names a unit the app doesn't know. */
    suspend fun fetchPlayerStats(matchId: String, side: String, jerseyNumber: String): PlayerStatsWrapper?

    /** The match's recording cues (score, period and overlay cues by stream time). */
    suspend fun fetchRecordingCues(matchId: String): RecordingCues

    /** The stats the match's leaderboards rank (those the app knows), with the first one's leaderboard. */
    suspend fun fetchLeaderboardStats(matchId: String): MatchLeaderboardStats
}
