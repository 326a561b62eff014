package unnamed

import androidx.lifecycle.SavedStateHandle
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.Period
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.Team
import co.eltemex.domain.models.ui.TeamSide
import co.eltemex.domain.models.ui.ThemeMode
import co.eltemex.domain.models.ui.TimelineItem
import co.eltemex.domain.models.values.OverlayType
import co.eltemex.domain.models.websockets.MomentAddedEvent as SocketMomentAdded
import co.eltemex.domain.models.websockets.ScoreEvent
import co.eltemex.domain.models.websockets.SocketEvent
import co.eltemex.domain.models.websockets.TimeEvent
import kotlinx.coroutines.CoroutineScope
import signup.SignUpViewState
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

/*
 * What MatchDetailsEventHandler takes from its receivers and the events it switches over, where the
 * tree has them nowhere: each type names only the members its cases use. Case 5 (the match screen's
 * events) is typed on the build's MatchDetailsViewModel, MatchEventHandler and the scoreboard,
 * socket and producer view models; the other screens' cases (1-4, 6-16, 18, and the load failure)
 * on the small owners below.
 */

/** A bound function reference (kotlin's FunctionReferenceImpl) with its compiled flags. */
abstract class BoundCallableReference(
    arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int,
    @Suppress("UNUSED_PARAMETER") syntheticFlags: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags)

/** A one-argument function. */
interface Invocable {
    fun invoke(value: Any?): Any?
}

/** An event of the match screen: a view model action, a producer event or a view event. */
interface MatchEvent

/** A view event of the match screen (MatchEventHandler's). */
interface MatchEvent2 : MatchEvent

/** A producer panel's event. */
interface StreamEvent : MatchEvent

/** A state flow as the handler reads it ([flow]). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ValueFlow<T>(source: StateFlow<T>) : StateFlow<T> by source

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ObservableState<T>(source: StateFlow<T>) : StateFlow<T> by source {
    @JvmField
    val flow: ValueFlow<T> = ValueFlow(source)
}

/** A value read when asked (the producer's state as the handler reads it). */
class ReadFlow(private val read: () -> Any?) {
    fun getValue(): Any? = read()
}

class ReadState(@JvmField val flow: ReadFlow)

/** A saved state handle as the handler writes it (value first). */
class SavedStateStore(private val handle: SavedStateHandle) {
    fun save(value: Any?, key: String) {
        handle[key] = value
    }
}

object JobUtils {
    @JvmStatic
    fun cancel(job: Job) = job.cancel(null)
}

/**
 * The match screen's handlers as case 5 reads them: the view model, and MatchEventHandler's
 * scoreboard, socket and producer view models; a view event goes to MatchEventHandler.
 */
class MatchDetailsHandlers(@JvmField val handler: MatchEventHandler) {
    @JvmField val viewModel: MatchDetailsViewModel = handler.viewModel
    @JvmField val scoreboardLifecycle = ScoreboardLifecycle(handler.socketRepository)
    @JvmField val socketRepository = SocketRepository(handler.playerLifecycle)
    @JvmField val timelineManager = TimelineManager(handler.timelineManager)

    fun dispatch(event: MatchEvent2) = handler.handleEvent(event as ViewEvent)
}

/** The scoreboard (ScoreboardViewModel): its view state, saved state and clip parameters. */
class ScoreboardLifecycle(private val scoreboard: ScoreboardViewModel) {
    @JvmField val state: n66<*> = scoreboard.viewStateHandle
    @JvmField val savedStateHandle = SavedStateStore(scoreboard.store)

    fun buildClipScoreboardParams(start: Int, end: Int) = scoreboard.buildClipScoreboardParams(start, end)
}

/** The match socket (WebSocketViewModel): a producer event goes out as the socket event of its kind. */
class SocketRepository(private val socket: WebSocketViewModel) {
    fun handleEvent(event: Any) {
        val id = UUID.randomUUID().toString()
        socket.handleEvent(
            when (event) {
                is MomentUpdateSocketEvent -> SocketMomentAdded(id, SocketEvent.EventType.MOMENT_ADDED, SocketMomentAdded.Payload(event.streamTime))
                is ScoreBackfillSocketEvent -> ScoreEvent(id, SocketEvent.EventType.SCORE_CHANGED, ScoreEvent.Payload(event.streamTime, event.homeScore, event.awayScore))
                is TimerSocketEvent -> TimeEvent(id, if (event.running) SocketEvent.EventType.PERIOD_START else SocketEvent.EventType.PERIOD_END, TimeEvent.Payload(event.streamTime, event.gameClock))
                else -> return // an overlay has no socket command
            },
        )
    }
}

/** The producer's view model (StreamViewModel): its state, score and events. */
class TimelineManager(private val producer: StreamViewModel) {
    @JvmField
    val viewState = ReadState(ReadFlow {
        val state = producer.viewState.state?.value as? ScoreboardViewState
        RecordingViewState(state?.currentPosition ?: 0L, state?.gameClock, state?.homeScore ?: 0, state?.awayScore ?: 0, state?.isTimerRunning ?: false)
    })

    fun setScore(home: Int, away: Int) = producer.setScore(home, away)

    fun onEvent(event: Any) {
        producer.onEvent(
            when (event) {
                is MomentUpdateSocketEvent -> MomentAddedEvent(event.streamTime, event.gameClock)
                is ScoreBackfillSocketEvent -> ScoreUpdateEvent(event.homeScore, event.awayScore)
                is TimerSocketEvent -> TimerEvent(event.running, event.streamTime)
                else -> return
            },
        )
    }
}

/** The producer's position ([offset], ms), clock, score and timer. */
class RecordingViewState(
    @JvmField val offset: Long, @JvmField val fixedOffset: Long?, @JvmField val homeScore: Int,
    @JvmField val awayScore: Int, @JvmField val timerRunning: Boolean,
)

/** The producer's socket events as case 5 builds them. */
class MomentUpdateSocketEvent(@JvmField val streamTime: Long, @JvmField val gameClock: Long, @JvmField val label: String)
class ScoreBackfillSocketEvent(@JvmField val homeScore: Int, @JvmField val awayScore: Int, @JvmField val streamTime: Long, @JvmField val label: String)
class FrameOverlaySocketEvent(@JvmField val streamTime: Long, @JvmField val overlay: OverlayType, @JvmField val visible: Boolean, @JvmField val label: String)
class TimerSocketEvent(@JvmField val streamTime: Long, @JvmField val gameClock: Long, @JvmField val label: String, @JvmField val running: Boolean)

/* The producer panel's events. */
object MomentEvent : StreamEvent
data class HomeScoreEvent(@JvmField val score: Int) : StreamEvent
data class AwayScoreEvent(@JvmField val score: Int) : StreamEvent
data class UpperOverlayEvent(@JvmField val visible: Boolean) : StreamEvent
data class LowerOverlayEvent(@JvmField val visible: Boolean) : StreamEvent
data class TimerToggleEvent(@JvmField val state: TimerState) : StreamEvent

/** The producer's timer: running (and [active]), or set to [value] seconds. */
sealed interface TimerState
data class TimerRunning(@JvmField val active: Boolean) : TimerState
data class TimerSet(@JvmField val value: Int) : TimerState

/* The match screen's actions that case 5 handles itself. */
data class TimelineItemTapped(@JvmField val item: TimelineItem) : FiltersChanged
data class ClipRangeRequest(@JvmField val startOffset: Int, @JvmField val duration: Int) : FiltersChanged
data class FilterApplyRequest(@JvmField val applyAll: Boolean, @JvmField val setCapturing: Boolean, @JvmField val offset: Int) : FiltersChanged
object CastedEvent : FiltersChanged
data class PeriodSelected(@JvmField val period: Period) : FiltersChanged
data class HeatmapTeamSelected(@JvmField val side: HeatmapSide) : FiltersChanged
enum class HeatmapSide { OurTeam, Opponent }
data class ShotMapPeriodSelected(@JvmField val period: Period?) : FiltersChanged
data class ShotMapTeamSelected(@JvmField val team: TeamSide) : FiltersChanged
data class PassingPeriodSelected(@JvmField val period: Period?) : FiltersChanged
data class PassingTeamSelected(@JvmField val team: TeamSide) : FiltersChanged
object RefreshRequested : FiltersChanged
data class StatsPlayerTapped(@JvmField val playerId: String, @JvmField val teamId: String?) : FiltersChanged
data class PlayerOpened(@JvmField val playerId: String, @JvmField val teamId: String?) : FiltersChanged
object PlayerListClosed : FiltersChanged
data class SelectTeamRequested(@JvmField val selection: PlayerPick) : FiltersChanged
data class PlayerPick(@JvmField val playerId: String?, @JvmField val teamSide: TeamSide)
object JerseyNumberChanged : FiltersChanged
data class SelectedPlayerFlagChanged(@JvmField val showingPlayers: Boolean) : FiltersChanged
data class SelectedMetricChanged(@JvmField val source: MetricSource, @JvmField val target: MetricTarget) : FiltersChanged
enum class MetricSource { PRIMARY, SECONDARY }
data class MetricTarget(@JvmField val playerId: String, @JvmField val teamSide: TeamSide)
data class ScreenOpened(@JvmField val entryPoint: FocusCardEntryPoint, @JvmField val playerId: String?) : FiltersChanged
object ScreenClosed : FiltersChanged
data class StatTapped(@JvmField val statType: MatchEventType) : FiltersChanged
object PausedRequested : FiltersChanged
object ResumedRequested : FiltersChanged
data class JerseySheetOpened(@JvmField val entryPoint: JerseyEntryPoint) : FiltersChanged
object JerseySheetDismissed : FiltersChanged
object JerseyPromptShown : FiltersChanged
object JerseyUnclaimed : FiltersChanged
data class LeaderboardEvent(@JvmField val event: LeaderboardAction) : FiltersChanged

/** Where a focus card or the jersey sheet was opened from (the analytics' entry point). */
enum class FocusCardEntryPoint(@JvmField val value: String) { STATS("stats"), LEADERBOARD("leaderboard") }
enum class JerseyEntryPoint(@JvmField val value: String) { PROMPT("prompt"), STATS("stats") }

/** The leaderboard's events. */
sealed interface LeaderboardAction
data class MetricSelected(@JvmField val metric: MatchEventType) : LeaderboardAction
data class MetricTapped(@JvmField val metric: MatchEventType) : LeaderboardAction
object ClosedEvent : LeaderboardAction
data class OpenedEvent(@JvmField val metric: MatchEventType) : LeaderboardAction
data class MetricChanged(@JvmField val from: MatchEventType, @JvmField val to: MatchEventType) : LeaderboardAction
data class FullOpened(@JvmField val metric: MatchEventType) : LeaderboardAction
data class FullMetricChanged(@JvmField val from: MatchEventType, @JvmField val to: MatchEventType) : LeaderboardAction
data class FullTeamChanged(@JvmField val from: LeaderboardTeam, @JvmField val to: LeaderboardTeam) : LeaderboardAction
data class LeaderboardTeam(@JvmField val id: String)

/** The match status as the analytics name it. */
object MatchStatusLabel {
    @JvmStatic
    fun of(isLive: Boolean) = if (isLive) "live" else "recorded"
}

/** The player focus card's open time: idle, running since an uptime, or paused after [elapsedMs]. */
sealed interface FocusCardTimer
object FocusCardIdle : FocusCardTimer
class FocusCardRunning(@JvmField val since: Long) : FocusCardTimer
class FocusCardPaused(@JvmField val elapsedMs: Long) : FocusCardTimer

/** The leaderboard's analytics: the metrics seen, and the overview seen once. */
class StatsTracker(@JvmField val matchId: String) {
    @JvmField val viewedMetrics = HashMap<MatchEventType, Boolean>()
    @JvmField var overviewViewed = false
    /** The match is live (the screen keeps it up to date). */
    @JvmField var isLive = false

    fun trackMetric(metric: MatchEventType) {
        viewedMetrics[metric] = true
    }

    fun trackClosed() {
        viewedMetrics.clear()
    }
}

/* The other screens' cases: their receivers and values as the cases use them. */

/** Case 4: a failure's handler. */
fun interface FailureHandler {
    fun onFailure(error: Throwable)
}

/** Case 1: the theme picked on the settings screen is kept (a settings owner that keeps it). */
interface ThemeModeOwner {
    fun saveThemeMode(mode: ThemeMode)
}

class ViewModelTask(private val owner: Any?, private val mode: ThemeMode, continuation: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner as? ThemeModeOwner)?.saveThemeMode(mode)
    }
}

/** Cases 2, 3 and 6: the club screen's owner, view state and events. */
abstract class ClubScreenOwner(
    @JvmField val savedStateHandle: SavedStateStore,
    @JvmField val viewState: ObservableState<ClubPageState>,
    @JvmField val navigationArgs: ClubNavigationArgs,
) : androidx.lifecycle.ViewModel() {
    @JvmField var refreshJob: Job? = null
    abstract fun trackAction(action: ClubAction, teamId: String?)
    abstract suspend fun refresh(force: Boolean)
}

class ClubNavigationArgs(@JvmField val source: ClubSource?)
enum class ClubSource(@JvmField val value: String) { SEARCH("search"), PROFILE("profile") }
enum class ClubAction { TEAM_SELECTED }
class ClubTeamSelection(@JvmField val team: Team?, @JvmField val players: List<*>)

class ClubPageState(
    @JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: Boolean, @JvmField val d: Boolean, @JvmField val club: Any?,
    @JvmField val teamSelection: ClubTeamSelection, @JvmField val teams: List<Team>, @JvmField val error: Any?,
) {
    companion object {
        @JvmStatic
        fun `copy$default`(s: ClubPageState, a: Boolean, b: Boolean, c: Boolean, d: Boolean, club: Any?, selection: ClubTeamSelection?, teams: List<Team>?, error: Any?, mask: Int) = ClubPageState(
            if (mask and 1 != 0) s.a else a, if (mask and 2 != 0) s.b else b, if (mask and 4 != 0) s.c else c, if (mask and 8 != 0) s.d else d,
            if (mask and 16 != 0) s.club else club, if (mask and 32 != 0) s.teamSelection else selection!!,
            if (mask and 64 != 0) s.teams else teams!!, if (mask and 128 != 0) s.error else error,
        )
    }
}

class ClubRefreshTask(private val owner: ClubScreenOwner, private val force: Boolean, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.refresh(force)
}

sealed interface ClubScreenEvent
object ClubRefreshRequested : ClubScreenEvent
data class OpenMatchRequested(@JvmField val matchId: String) : ClubScreenEvent
object BackRequested : ClubScreenEvent

abstract class ClubEventHandler(@JvmField val navigator: ScreenNavigator, @JvmField val scope: CoroutineScope) {
    abstract suspend fun refresh()
}

class ClubEventTask(private val event: Any?, private val handler: ClubEventHandler, continuation: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handler.refresh()
}

/** A navigator of routes. */
interface ScreenNavigator {
    fun open(route: String)
    fun navigateUp()

    companion object {
        @JvmStatic
        fun navigate(navigator: ScreenNavigator, route: String) = navigator.open(route)
    }
}

object MatchRoutes {
    /** The match details' route of [matchId]. */
    @JvmStatic
    fun matchDetails(matchId: String, highlightId: String?, mask: Int) = "match_details_screen/$matchId"
}

/** Case 7: the ranking's sort. */
enum class SortOption { SCORE, NAME }

abstract class RankingViewModel(@JvmField val savedStateHandle: SavedStateStore, @JvmField val viewState: ObservableState<RankingViewState>)

class RankingViewState(
    @JvmField val loading: Boolean, @JvmField val items: Any?, @JvmField val sort: SortOption?, @JvmField val filter: Any?,
    @JvmField val team: Any?, @JvmField val refreshing: Boolean, @JvmField val error: Any?,
) {
    companion object {
        @JvmStatic
        fun `copy$default`(s: RankingViewState, loading: Boolean, items: Any?, sort: SortOption?, filter: Any?, team: Any?, refreshing: Boolean, error: Any?, mask: Int) = RankingViewState(
            if (mask and 1 != 0) s.loading else loading, if (mask and 2 != 0) s.items else items, if (mask and 4 != 0) s.sort else sort,
            if (mask and 8 != 0) s.filter else filter, if (mask and 16 != 0) s.team else team, if (mask and 32 != 0) s.refreshing else refreshing,
            if (mask and 64 != 0) s.error else error,
        )
    }
}

/** Cases 8 and 9: a profile form's two texts. */
abstract class ProfileFormViewModel(@JvmField val savedStateHandle: SavedStateStore, @JvmField val viewState: ObservableState<ProfileFormState>)

class ProfileFormState(@JvmField val loading: Boolean, @JvmField val saved: Boolean, @JvmField val first: String?, @JvmField val second: String?, @JvmField val error: Any?) {
    companion object {
        @JvmStatic
        fun `copy$default`(s: ProfileFormState, loading: Boolean, saved: Boolean, first: String?, second: String?, error: Any?, mask: Int) = ProfileFormState(
            if (mask and 1 != 0) s.loading else loading, if (mask and 2 != 0) s.saved else saved, if (mask and 4 != 0) s.first else first,
            if (mask and 8 != 0) s.second else second, if (mask and 16 != 0) s.error else error,
        )
    }
}

/** Cases 10-15: the sign-up form as these cases name it (SignUpViewState's fields). */
abstract class SignUpFormOwner(@JvmField val savedStateHandle: SavedStateStore, @JvmField val viewState: ObservableState<SignUpViewState>) {
    abstract fun setPrimaryInput(text: String)
    abstract fun setSecondaryInput(text: String)
}

/** Case 16: user feedback sent to Sentry. */
abstract class FeedbackViewModel(@JvmField val reporter: FeedbackReporter, @JvmField val state: kotlinx.coroutines.flow.MutableStateFlow<FeedbackState>)

class FeedbackReporter(@JvmField val userRepository: UserRepository)

fun interface UserRepository {
    fun currentUser(): co.eltemex.domain.models.ui.User?
}

sealed interface FeedbackState
object FeedbackSent : FeedbackState

/** The load failure (the default case): access refused. */
class PermissionDeniedException : Exception()

object StreamAccess {
    @JvmField
    val DENIED: TimelineState = TimelineFailed
}

/** An analytics event's parameter as the handler builds it (an EventParam of [key] and [value]). */
interface AnalyticsProperty : EventParam

class AnalyticsParam2(@JvmField val key: AnalyticsParam, @JvmField val value: Any?) : AnalyticsProperty {
    override fun getTrackingKey() = key
    override fun getTrackingValue() = value
}

/** Whether analytics are off (AnalyticsDisabled). */
object TrackingGate {
    @JvmStatic
    fun isDisabled() = AnalyticsDisabled.isDisabled()
}

/** The playlist as FilterApplyRequest reads it: its mode and the loaded timeline's events. */
class FilterStateLoaded(@JvmField val playlistMode: PlaylistMode, @JvmField val events: List<TimelineItem>) {
    companion object {
        /** The playlist of [state] while one is set up, else null. */
        @JvmStatic
        fun of(state: MatchDetailsViewState): FilterStateLoaded? {
            val mode = (state.skipToEventState as? SkipToEvents)?.mode ?: return null
            return FilterStateLoaded(mode, (state.timelineState as? TimelineLoaded)?.items ?: emptyList())
        }
    }
}

/** Case 18: listeners registered on an owner. */
class ListenerList {
    private val listeners = ArrayList<Invocable>()

    fun register(listener: Invocable) {
        listeners.add(listener)
    }
}

/**
 * The clip download of TimelineItemTapped and ClipRangeRequest (kind 1): [base]'s range of the
 * recording, downloaded on [bridge] as [itemId] (the range when none).
 */
class PlaybackTask(
    private val bridge: PlaybackBridge2, private val base: co.eltemex.domain.models.values.ClipBaseUrlParams,
    private val params: co.eltemex.domain.models.values.ClipScoreboardParams, private val itemId: String?,
    continuation: Any?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bridge.downloadClip(bridge.subscriptionManager.context, base, params, itemId ?: "${base.startTime.value}-${base.endTime.value}")
    }
}

/** The player stats' switch. */
class StatsState(@JvmField val enabled: Boolean)

/** Which part of the player stats a load fills: 3 the primary metric's (player stats), 4 the secondary's (team stats), 5 the selection's (players). */
class PlayerStatsSelector(private val kind: Int) {
    fun invoke(state: PlayerStatsUiState, stats: Any): PlayerStatsUiState {
        val content = stats as? PlayerStatsContent ?: return state
        return when (kind) {
            3 -> state.copy(playerStats = content)
            4 -> state.copy(teamStats = content)
            else -> state.copy(players = content)
        }
    }
}

/** The same parts on a failed load (23, 24, 25): the failure is logged, the part kept as it was. */
class PlayerStatsFallback(private val kind: Int) {
    fun invoke(state: PlayerStatsUiState, error: Throwable): PlayerStatsUiState {
        ErrorLogger.logError(error, null, null)
        return state
    }
}

/** A player of the stats list opened (0 tapped, 1 opened): the stats select the player on its team's side. */
class OpenPlayerTask(
    private val stats: PlayerStatsViewModel, private val playerId: String, private val teamId: String?,
    private val callback: TeamIdHolder, continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val side = if (teamId == null || teamId == stats.teamId()) TeamSide.OWN else TeamSide.OPPONENT
        stats.selectTeam(playerId, side)
        callback.invoke(side)
    }
}

/** After a player is opened: the stats card is shown (the screen's stats are visible). */
class TeamIdHolder(private val handlers: MatchDetailsHandlers, private val kind: Int) {
    fun invoke(side: TeamSide) {
        handlers.viewModel.statsViewModel.isVisible = true
    }
}

/** The players' list closed: the selection is cleared on the team it was on ([teamRef]). */
class StatsTask(private val stats: PlayerStatsViewModel, private val teamRef: TeamRefHolder, continuation: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stats.selectTeam(null, teamRef.side(stats))
    }
}

class TeamRefHolder(private val kind: Int, private val handlers: MatchDetailsHandlers) {
    fun side(stats: PlayerStatsViewModel): TeamSide = stats.selectedTeam?.team ?: TeamSide.OWN
}
