package unnamed

import co.eltemex.data.models.api.veolive.models.LeaderboardEntryDto
import co.eltemex.domain.models.recording.RecordingCues
import co.eltemex.data.models.api.veolive.models.LeaderboardPlayerDto
import co.eltemex.data.models.api.veolive.models.MatchLeaderboardByStatDto
import co.eltemex.data.models.api.veolive.requests.HeatmapRequest
import co.eltemex.data.models.api.veolive.requests.MatchStatsRequest
import co.eltemex.data.models.api.veolive.requests.PlayerHeatmapRequest
import co.eltemex.data.models.api.veolive.requests.PlayerStatsRequest
import co.eltemex.data.models.api.veolive.responses.PlayMatchDto
import co.eltemex.domain.models.ui.HomePage
import co.eltemex.domain.models.ui.HoursAndMinutes
import co.eltemex.domain.models.ui.LeaderboardEntry
import co.eltemex.domain.models.ui.LeaderboardPlayer
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.MatchLeaderboardByStat
import co.eltemex.domain.models.ui.MatchLeaderboardStats
import co.eltemex.domain.models.ui.MatchPassing
import co.eltemex.domain.models.ui.MatchStat
import co.eltemex.domain.models.ui.StatCategory
import co.eltemex.domain.models.ui.PlayerHeatmap
import co.eltemex.domain.models.ui.PlayerStat
import co.eltemex.domain.models.ui.PlayerStatsCategory
import co.eltemex.domain.models.ui.PlayerStatsWrapper
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.StatUnit
import co.eltemex.domain.models.ui.StreamStatus
import co.eltemex.domain.models.ui.TeamSide
import java.time.Clock
import java.time.Duration
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The app API's match data, with the clock that tells how long ago a match started. Its calls run
 * on [dispatcher].
 */
class MatchScheduler(
    @JvmField val dispatcher: CoroutineDispatcher,
    override val matchApi: MatchApi,
    @JvmField val clock: Clock,
) : RemoteSource, PlayerStatsRepository {
    /** The app API, as ResumableBlock case 4 reads it. */
    override val api: MatchApi get() = matchApi

    /** The first commit's body: LiveDataLoader's cues (its last kind) on the app API. */
    override suspend fun fetchRecordingCues(matchId: String): RecordingCues =
        withContext(dispatcher) { LiveDataLoader(this@MatchScheduler, matchId, 4)(this) as RecordingCues }

    /** The first commit's body: MultiCaseSuspendLambda case 13 on the app API. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchStatLeaderboard(matchId: String, stat: MatchEventType): MatchLeaderboardByStat =
        withContext(dispatcher, MultiCaseSuspendLambda(MatchRepository(this, 0), matchId, stat, null, 13) as suspend CoroutineScope.() -> MatchLeaderboardByStat)

    override suspend fun fetchHomePage(pageToken: String?, relation: String?, teamIds: List<String>): HomePage =
        withContext(dispatcher) {
            val page = matchApi.listMatches(pageToken, PAGE_SIZE, relation, teamIds)
            HomePage(page.items.map { it.toPlayStream() }, page.nextPageToken)
        }

    /** The first commit's body: SuspendTask case 3 on the app API. */
    override suspend fun fetchLeaderboardStats(matchId: String): MatchLeaderboardStats =
        withContext(dispatcher) { SuspendTask(3, null, MatchRepository(this@MatchScheduler, 0), matchId).run(this) as MatchLeaderboardStats }

    override suspend fun fetchListStrings(matchId: String): List<String> =
        withContext(dispatcher) { matchApi.getLeaderboardStats(matchId).items.map { it.stat } }

    override suspend fun fetchPlayerLeaderboard(matchId: String, count: Int?): List<String>? =
        withContext(dispatcher) {
            matchApi.getLeaderboardStats(matchId).included.flatMap { board -> board.items.sortedBy { it.rank }.map { it.player.displayName() } }
        }.distinct().let { names -> if (count == null) names else names.take(count) }

    /** The first commit's body: SuspendTask case 4 (exactly one home and one away side, else no stats). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchNestedList(matchId: String): List<MatchStat> =
        withContext(dispatcher) { SuspendTask(4, null, MatchRepository(this@MatchScheduler, 0), matchId).run(this) as List<MatchStat> }

    /** The first commit's body: HeatmapLoader kind 1 on the app API. */
    override suspend fun fetchTileImage(endpoint: String, zoom: Int, resolution: Int, tileCoordinates: List<Int>): ByteArray =
        withContext(dispatcher) { HeatmapLoader(1, this@MatchScheduler, endpoint, zoom, resolution, tileCoordinates).run() as ByteArray }

    /** The first commit's body: LiveDataLoader's passes (whichData 2) on the app API. */
    override suspend fun fetchMatchPassing(matchId: String): MatchPassing =
        withContext(dispatcher) { LiveDataLoader(this@MatchScheduler, matchId, 2)(this) as MatchPassing }

    /** The first commit's body: PlayerHeatmapLoader (the first slice; its base64 matrix holds one byte per cell). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchPlayerHeatmap(matchId: String, jerseyNumber: String, teamId: String?, start: Int, end: Int): PlayerHeatmap =
        withContext(dispatcher, PlayerHeatmapLoader(this, matchId, jerseyNumber, teamId, start, end, null) as suspend CoroutineScope.() -> PlayerHeatmap?)
            ?: throw IllegalStateException("No player heatmap for jersey $jerseyNumber")

    /** A match's start (ISO-8601 with offset) as its date in [clock]'s zone, e.g. "7 Mar 2026". */
    fun formatMatchStart(matchStart: String): String =
        OffsetDateTime.parse(matchStart).atZoneSameInstant(clock.zone).format(DATE_FORMAT)

    /** The first commit's body: ResumableBlock case 4 on the app API (the first side; null without one or on an unknown unit). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchPlayerStats(matchId: String, side: String, jerseyNumber: String): PlayerStatsWrapper? =
        withContext(dispatcher, ResumableBlock(this, matchId, side, jerseyNumber, null, 4) as suspend CoroutineScope.() -> PlayerStatsWrapper?)

    /** Any status other than "live" is a recording; the time since the start is read off [clock]. */
    private fun PlayMatchDto.PlayMatch.toPlayStream(): PlayStream {
        val start = OffsetDateTime.parse(matchStart)
        val sinceStart = Duration.between(start.toInstant(), clock.instant()).coerceAtLeast(Duration.ZERO)
        val ownShort = ownTeam?.shortName?.takeIf { it.isNotBlank() }
        return PlayStream(
            id,
            if (status == "live") StreamStatus.Live.INSTANCE else StreamStatus.Recording.INSTANCE,
            title,
            ownClub.id,
            ownClub.name,
            ownShort ?: "OWN",
            ownClub.crest,
            ownTeam?.publicIdentifier,
            ownTeam?.name,
            ownShort,
            opponentTeam?.name,
            opponentTeam?.shortName?.takeIf { it.isNotBlank() } ?: "OPP",
            ownTeamHomeOrAway == "home",
            HoursAndMinutes(sinceStart.toHours(), sinceStart.toMinutesPart().toLong()),
            formatMatchStart(matchStart),
            score?.home,
            score?.away,
            thumbnail,
            null,
            null,
            false,
        )
    }

    /** The player's known name, else the first and last names, else the jersey number. */
    private fun LeaderboardPlayerDto.displayName(): String =
        knownName ?: listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { "#$jerseyNumber" }

    private companion object {
        const val PAGE_SIZE = 10
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)
    }
}

/** A stat's leaderboard as the API sends it, into the app's model. */
object MatchLeaderboardMapper {
    fun map(dto: MatchLeaderboardByStatDto): MatchLeaderboardByStat = with(dto) {
        val statUnit = StatUnit.values().firstOrNull { it.apiValue == unit } ?: throw IllegalArgumentException("Unknown unit: $unit")
        MatchLeaderboardByStat(
            matchId,
            MatchEventType.fromValue(stat) ?: throw IllegalArgumentException("Unknown stat: $stat"),
            statUnit,
            items.map { it.toEntry(statUnit) },
        )
    }

    fun LeaderboardEntryDto.toEntry(statUnit: StatUnit) = LeaderboardEntry(
        LeaderboardPlayer(player.jerseyNumber, player.playerId, player.firstName, player.lastName, player.knownName, player.avatar),
        if (teamSide == TeamSide.OPPONENT.value) TeamSide.OPPONENT else TeamSide.OWN,
        rank,
        value,
        statUnit,
    )
}
