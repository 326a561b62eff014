package unnamed

import co.eltemex.domain.models.ui.LeaderboardEntry
import co.eltemex.domain.models.ui.MatchEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The match's leaderboards (the overview module and the full sheet): which stats are ranked, and
 * each stat's ranking as it loads. The match details' view model builds it on its own scope.
 */
class LeaderboardViewModel(
    val matchId: String,
    val scope: CoroutineScope,
    val repository: PlayerRepository,
    val matchRepository: MatchRepository,
) {
    var statsState: LeaderboardStatsState = StatsLoading

    /** Each stat's ranking; a stat not asked for yet has none. */
    val entriesByStat: MutableMap<MatchEventType, LeaderboardEntriesState> = LinkedHashMap()

    /** The rankings, as MultiCaseSuspendLambda case 10 names them. */
    val leaderboards: MutableMap<MatchEventType, LeaderboardEntriesState> get() = entriesByStat

    private val state = MutableStateFlow(LeaderboardUiState(statsState, emptyMap()))
    val uiState: StateFlow<LeaderboardUiState> = state.asStateFlow()

    /** Hands the stats and rankings out as they are now, in one update. */
    fun publish() {
        state.value = LeaderboardUiState(statsState, entriesByStat.toMap())
    }

    /**
     * The ranked stats with the first stat's ranking, published together; a failure leaves the
     * rankings as they were.
     */
    fun load(): Job = scope.launch {
        when (val outcome = repository.fetchLeaderboard(LeaderboardRequest(matchId))) {
            is OutcomeSuccess -> {
                val leaderboard = outcome.value
                statsState = StatsLoaded(leaderboard.stats)
                entriesByStat[leaderboard.initial.stat] = EntriesLoaded(leaderboard.initial.entries)
            }
            is OutcomeFailure -> {
                ErrorLogger.logError(outcome.error, null, null)
                statsState = StatsFailed
            }
        }
        publish()
    }

    /** [stat]'s ranking, loaded again (after a jersey claim, for example): MultiCaseSuspendLambda case 10. */
    @Suppress("UNCHECKED_CAST")
    fun loadEvent(stat: MatchEventType): Job = scope.launch {
        entriesByStat[stat] = EntriesLoading
        publish()
        (MultiCaseSuspendLambda(this@LeaderboardViewModel, stat, null, 10) as suspend CoroutineScope.() -> Unit)(this)
    }
}

/** The leaderboards of match [matchId]. */
data class LeaderboardRequest(val matchId: String, val stat: MatchEventType? = null)

/** The leaderboards as shown: the ranked stats and each stat's ranking. */
data class LeaderboardUiState(val stats: LeaderboardStatsState, val entries: Map<MatchEventType, LeaderboardEntriesState>)

/** Which stats the match's leaderboards rank. */
sealed interface LeaderboardStatsState : qi7

object StatsLoading : LeaderboardStatsState

data class StatsLoaded(val stats: List<MatchEventType>) : oi7(stats), LeaderboardStatsState

object StatsFailed : LeaderboardStatsState

/** One stat's ranking. */
sealed interface LeaderboardEntriesState

object EntriesLoading : LeaderboardEntriesState

data class EntriesLoaded(val entries: List<LeaderboardEntry>) : LeaderboardEntriesState

object EntriesFailed : LeaderboardEntriesState
