package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.media3.common.Player
import co.eltemex.data.models.api.veolive.requests.ClaimJerseyRequest
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.MatchLeaderboardByStat
import co.eltemex.domain.models.ui.Profile
import co.eltemex.domain.models.ui.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/*
 * What MultiCaseSuspendLambda's app bodies take from the runtime and their captures. Where the
 * tree has the class (LeaderboardViewModel for case 10's model, MatchRepository for 12-14's
 * repository, MatchLeaderboardMapper for 13's mapper) the name points at it; the other captures are
 * found nowhere in the tree, so each type names only the members its body uses.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> runSuspend(completion: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<T>)

/** Case 2: team stats of a match, filtered by an event type. */
interface TeamStatsModel {
    val repository: TeamStatsRepository
    fun onTeamStatsLoaded(listener: StatsListener, stats: Any?)
    fun onTeamStatsFailed(error: Throwable)
}

interface TeamStatsRepository {
    suspend fun loadStats(query: StatsQuery): Outcome<*>
}

fun TeamStatsRepository.loadStats(query: StatsQuery, completion: Continuation<*>): Any? = runSuspend(completion) { loadStats(query) }

/** Stats of match [id] for [scope] ("all") and the event types [filters]. */
data class StatsQuery(val id: String, val scope: String, val filters: List<String>)

interface StatsListener

class StatsSuccessHandler(@Suppress("UNUSED_PARAMETER") kind: Int, private val listener: StatsListener, private val model: TeamStatsModel) : (Any?) -> Unit {
    override fun invoke(value: Any?) = model.onTeamStatsLoaded(listener, value)
}

class StatsFailureHandler(private val model: TeamStatsModel, @Suppress("UNUSED_PARAMETER") kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = model.onTeamStatsFailed(error)
}

/** Case 4: the player's position, read through Media3's Player. */
fun Player.currentPosition(): Long = currentPosition

object MultiCaseKotlinHelpers {
    fun longToDuration(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)
    /** The duration in whole milliseconds, as the body keeps it in a Long. */
    fun intToDuration(value: Int, unit: DurationUnit): Long = value.toDuration(unit).inWholeMilliseconds
    fun throwUninitializedProperty(name: String): Nothing = throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}

object MultiCaseDurations {
    fun toWholeUnits(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)
}

object MultiCaseCoroutineHelpers {
    fun delay(millis: Long, completion: Continuation<*>): Any? = runSuspend(completion) { kotlinx.coroutines.delay(millis) }
}

/** Case 8: a clip's recording set up once the context is ready. */
object MultiCaseContextWarmup {
    /** Hands on at once: the application context needs no preparation of its own. */
    @Suppress("UNUSED_PARAMETER")
    fun prepare(context: Context, force: Boolean, completion: Continuation<*>): Any? = Unit
}

interface RecordingSetupModel {
    val uiState: RecordingSetupUiState
}

interface RecordingSetupUiState {
    val flow: StateFlow<Any?>
}

interface RecordingSetupState {
    val selectedValue: Long?
}

interface RecordingSetupInput {
    val options: RecordingOptions
}

interface RecordingOptions {
    val name: Any?
    val enabled: Boolean
    val level: Int
}

/** A clip request: [name], the start [position], the [level], whether it is [enabled], and [portrait]. */
data class RecordingRequest(val name: String, val position: Int, val level: Int, val enabled: Boolean, val portrait: Boolean)

/** Case 10: the leaderboards' view model, whose rankings are [LeaderboardViewModel.entriesByStat]. */
typealias LeaderboardModel = LeaderboardViewModel

typealias SuccessOutcome = OutcomeSuccess<*>

typealias FailureOutcome = OutcomeFailure

typealias LoadedLeaderboard = EntriesLoaded

typealias FailedLeaderboard = EntriesFailed

fun PlayerRepository.loadLeaderboard(request: LeaderboardRequest, completion: Continuation<*>): Any? =
    runSuspend(completion) { loadLeaderboard(request) }

object MultiCaseErrorReporting {
    fun report(error: Throwable, message: String?, extra: Any?) = ErrorLogger.logError(error, message, extra?.toString())
    fun log(@Suppress("UNUSED_PARAMETER") priority: Int, error: Throwable, message: String?) = ErrorLogger.logError(error, message, null)
}

/** Case 11: a tabbed list that keeps each tab's scroll position. */
interface ListTab

interface ListScrollState {
    fun firstVisibleItemIndex(): Int
    fun firstVisibleItemScrollOffset(): Int
    fun layoutInfo(): LazyListLayoutInfo
    suspend fun scroll(priority: MutatePriority, block: suspend ScrollScope.() -> Unit)
}

fun ListScrollState.scroll(priority: MutatePriority, block: suspend ScrollScope.() -> Unit, completion: Continuation<*>): Any? =
    runSuspend(completion) { scroll(priority, block) }

/** Scrolls [state]'s list to [index] at [offset]. */
class ScrollRestoreLambda(
    private val state: ListScrollState,
    private val index: Int,
    private val offset: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        val layout = state.layoutInfo()
        val first = state.firstVisibleItemIndex()
        val size = layout.visibleItemsInfo.firstOrNull()?.size ?: 0
        scope.scrollBy(((index - first) * size + offset - state.firstVisibleItemScrollOffset()).toFloat())
    }
}

/** Cases 12-14: the app API's calls with the compiled body's own continuation. */
fun MatchApi.claimJersey(matchId: String, teamAssociation: String, request: ClaimJerseyRequest, completion: Continuation<*>): Any? =
    runSuspend(completion) { claimJersey(matchId, teamAssociation, request) }

fun MatchApi.getLeaderboardByStat(matchId: String, stat: String, completion: Continuation<*>): Any? =
    runSuspend(completion) { getLeaderboardByStat(matchId, stat) }

typealias LeaderboardMapper = MatchLeaderboardMapper

/** Case 15: a clip list's player: picking a clip, or winding the picked one's progress back. */
interface ClipItem

interface ClipPlayerModel {
    val selectedItem: androidx.compose.runtime.MutableState<ClipItem?>
    val progress: androidx.compose.runtime.MutableFloatState
    val timeline: PlaybackTimeline?
    val transitionScope: Any?
    fun select(timeline: PlaybackTimeline, item: ClipItem)
    fun onProgress(scope: CoroutineScope, item: ClipItem, value: Float)
}

interface PlaybackTimeline {
    val durationNanos: StateFlow<Long>
}

fun androidx.compose.runtime.MutableFloatState.floatValue(): Float = floatValue

/** Case 4's and 11's state holders. */
typealias MultiCaseState = androidx.compose.runtime.MutableState<Any?>

object MultiCaseTransitionRunner {
    @Suppress("UNUSED_PARAMETER")
    fun run(scope: Any?, block: suspend () -> Unit, completion: Continuation<*>): Any? = runSuspend(completion) { block() }
}

class SelectClipLambda(
    private val timeline: PlaybackTimeline,
    private val model: ClipPlayerModel,
    private val item: ClipItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = model.select(timeline, item)
}

object MultiCaseAnimationSpecs {
    @Suppress("UNUSED_PARAMETER")
    fun tween(durationMillis: Int, delayMillis: Int, easing: Any?, mask: Int): AnimationSpec<Float> = tween(durationMillis, delayMillis)
}

class ProgressFrameCallback(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val scope: CoroutineScope,
    private val model: ClipPlayerModel,
    private val item: ClipItem,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) = model.onProgress(scope, item, value)
}

object MultiCaseFloatAnimations {
    @Suppress("UNUSED_PARAMETER")
    fun animate(from: Float, to: Float, spec: AnimationSpec<Float>, onFrame: (Float, Float) -> Unit, completion: Continuation<*>, mask: Int): Any? =
        runSuspend(completion) { androidx.compose.animation.core.animate(from, to, 0f, spec, onFrame) }
}

/** Case 19: a text submitted for an owner. */
interface SubmissionModel {
    val service: SubmissionService
    val ownerId: String
    fun onSubmitted(text: String, extra: String, callback: (Any?) -> Any?, value: Any?)
    fun onSubmitFailed(error: Throwable)
}

interface SubmissionService {
    suspend fun submit(request: SubmissionRequest): Outcome<*>
}

fun SubmissionService.submit(request: SubmissionRequest, completion: Continuation<*>): Any? = runSuspend(completion) { submit(request) }

data class SubmissionRequest(val ownerId: String, val text: String)

class CapturingCallback(
    private val model: SubmissionModel,
    private val text: String,
    private val extra: String,
    private val callback: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) = model.onSubmitted(text, extra, callback, value)
}

class SubmissionFailureHandler(private val model: SubmissionModel, @Suppress("UNUSED_PARAMETER") kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = model.onSubmitFailed(error)
}

/** Case 24: a launch intent's link, followed when the activity starts. */
object DeepLinkTriggers {
    @JvmField val START: Any = androidx.lifecycle.Lifecycle.Event.ON_START
}

interface DeepLinkChecker {
    val context: Context
}

interface DeepLinkNavigator {
    fun navigate(intent: Intent)
}

/** Play services' availability check (status 0: available). */
interface Availability {
    fun check(minVersion: Int, context: Context): Int
}

object MultiCaseAvailabilityDefaults {
    /** Play services' own check (GoogleApiAvailabilityLight). */
    @JvmField var instance: Availability = object : Availability {
        override fun check(minVersion: Int, context: Context): Int =
            com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minVersion)
    }
}

object PlayServicesAvailability {
    @JvmField val MIN_VERSION: Int = com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
}

class AvailabilityException(message: String, val status: Int) : Exception(message)

/** Timber under the body's names: [a] its forest, [l] a tag, [b] a debug line. */
object DeepLinkLog {
    @JvmField val a: DeepLinkLog = this
    fun l(tag: String) { Timber.tag(tag) }
    fun b(message: String) = Timber.d(message)
}

interface TrackingProperty

enum class TrackingKey { DEEPLINK }

data class TrackingValue(val key: TrackingKey, val value: String?) : TrackingProperty

object MultiCaseTrackingSwitch {
    @JvmField var off: Boolean = false
    fun isOff(): Boolean = off
}

interface TrackingAggregate {
    fun track(event: String, vararg properties: TrackingProperty)
}

object MultiCaseTracking {
    @JvmField var aggregate: TrackingAggregate? = null
}

object MultiCaseTraces {
    fun mark(name: String) = Timber.d("trace $name")
}

/** Case 27: the user and the profile page fetched together. */
interface AccountSource {
    suspend fun fetchProfile(): Profile
    suspend fun fetchUser(): User
}

/** Kind 2 fetches [source]'s profile, kind 3 its user. */
class AccountFetchLambda(
    private val source: AccountSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = if (kind == 2) source.fetchProfile() else source.fetchUser()
}

typealias AwaitableJob = Deferred<Any?>

typealias DeferredTask = Deferred<Any?>

fun Deferred<Any?>.await(completion: Continuation<*>): Any? = runSuspend(completion) { await() }

fun Deferred<Any?>.awaitResult(completion: Continuation<*>): Any? = runSuspend(completion) { await() }

object MultiCaseCoroutineBuilders {
    @Suppress("UNUSED_PARAMETER")
    fun async(scope: CoroutineScope, start: CoroutineStart?, block: suspend (CoroutineScope) -> Any, mask: Int): Deferred<Any?> =
        scope.async(start = start ?: CoroutineStart.DEFAULT) { block(this) }
}
