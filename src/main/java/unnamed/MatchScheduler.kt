package unnamed

import co.eltemex.data.models.api.veolive.models.LeaderboardEntryDto
import co.eltemex.data.models.api.veolive.models.RecordingCueDtoKt
import co.eltemex.domain.models.recording.RecordingCues
import co.eltemex.data.models.api.veolive.models.LeaderboardPlayerDto
import co.eltemex.data.models.api.veolive.models.MatchLeaderboardByStatDto
import co.eltemex.data.models.api.veolive.responses.PlayMatchDto
import co.eltemex.domain.models.ui.HomePage
import co.eltemex.domain.models.ui.HoursAndMinutes
import co.eltemex.domain.models.ui.LeaderboardEntry
import co.eltemex.domain.models.ui.LeaderboardPlayer
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.MatchLeaderboardByStat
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
import kotlinx.coroutines.withContext

/**
 * The app API's match data, with the clock that tells how long ago a match started. Its calls run
 * on [dispatcher].
 */
class MatchScheduler(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val matchApi: MatchApi,
    @JvmField val clock: Clock,
) : RemoteSource {
    override suspend fun fetchRecordingCues(matchId: String): RecordingCues =
        withContext(dispatcher) { RecordingCueDtoKt.toRecordingCues(matchApi.getRecordingCues(matchId).items) }

    override suspend fun fetchStatLeaderboard(matchId: String, stat: MatchEventType): MatchLeaderboardByStat =
        withContext(dispatcher) { matchApi.getLeaderboardByStat(matchId, stat.value).toLeaderboard() }

    override suspend fun fetchHomePage(pageToken: String?, relation: String?, teamIds: List<String>): HomePage =
        withContext(dispatcher) {
            val page = matchApi.listMatches(pageToken, PAGE_SIZE, relation, teamIds)
            HomePage(page.items.map { it.toPlayStream() }, page.nextPageToken)
        }

    override suspend fun fetchListStrings(matchId: String): List<String> =
        withContext(dispatcher) { matchApi.getLeaderboardStats(matchId).items.map { it.stat } }

    override suspend fun fetchPlayerLeaderboard(matchId: String, count: Int?): List<String>? =
        fetchNestedList(matchId).flatten().distinct().let { names -> if (count == null) names else names.take(count) }

    override suspend fun fetchNestedList(matchId: String): List<List<String>> =
        withContext(dispatcher) {
            matchApi.getLeaderboardStats(matchId).included.map { board -> board.items.sortedBy { it.rank }.map { it.player.displayName() } }
        }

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
            start.atZoneSameInstant(clock.zone).format(DATE_FORMAT),
            score?.home,
            score?.away,
            thumbnail,
            null,
            null,
            false,
        )
    }

    private fun MatchLeaderboardByStatDto.toLeaderboard(): MatchLeaderboardByStat {
        val statUnit = StatUnit.values().firstOrNull { it.apiValue == unit } ?: throw IllegalArgumentException("Unknown unit: $unit")
        return MatchLeaderboardByStat(
            matchId,
            MatchEventType.fromValue(stat) ?: throw IllegalArgumentException("Unknown stat: $stat"),
            statUnit,
            items.map { it.toEntry(statUnit) },
        )
    }

    private fun LeaderboardEntryDto.toEntry(statUnit: StatUnit) = LeaderboardEntry(
        LeaderboardPlayer(player.jerseyNumber, player.playerId, player.firstName, player.lastName, player.knownName, player.avatar),
        if (teamSide == TeamSide.OPPONENT.value) TeamSide.OPPONENT else TeamSide.OWN,
        rank,
        value,
        statUnit,
    )

    /** The player's known name, else the first and last names, else the jersey number. */
    private fun LeaderboardPlayerDto.displayName(): String =
        knownName ?: listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { "#$jerseyNumber" }

    private companion object {
        const val PAGE_SIZE = 10
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)
    }
}
