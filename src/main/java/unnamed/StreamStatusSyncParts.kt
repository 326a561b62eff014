package unnamed

import co.eltemex.domain.models.ui.Period
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.StreamStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update

/*
 * What StreamStatusSync (the "match loaded" step that MatchLoadTask 2 runs after MatchStateUpdater 7)
 * takes from the match details' view model, under the names it calls. Its state's period pickers are
 * the build's: the heatmap's, the shot map's (its "timeline", whose load the view model keeps in
 * timelineJob, as MatchDetailsEventHandler's ShotMapPeriodSelected does) and the passing module's (its
 * "overview", loaded as the match job).
 */

/** The loaded match in the state (StreamStatusSync's name for it). */
typealias StreamRef = PlayerSelection

/** A list's first and last elements under the names StreamStatusSync calls. */
object CollectionHelper {
    fun <T> firstOrNull(periods: List<T>): T? = periods.firstOrNull()

    fun <T> last(periods: List<T>): T = periods.last()
}

/** kotlinx's CoroutineScope.launch as StreamStatusSync calls it (LaunchHelper.launch). */
fun LaunchHelper.start(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    LaunchHelper.launch(scope, context, start, block, mask)

/** A change of the view model's state (its state flow's update). */
fun MatchDetailsViewModel.updateState(reducer: (MatchDetailsViewState) -> MatchDetailsViewState) = stateFlow.update(reducer)

/** The match job (the passing load of a recorded match): the view model's second job slot. */
var MatchDetailsViewModel.matchJob: Job?
    get() = pendingJob
    set(value) {
        pendingJob = value
    }

/** The team heatmap of [streamId] between [start] and [end] (s) for [allCategories]: HeatmapLoader kind 0. */
fun MatchDetailsViewModel.applyFilters(streamId: String, start: Int, end: Int, allCategories: List<HeatmapPoint>): Job =
    fetchTimeline(streamId, start, end, allCategories)

/** The seconds of video watched in this session, as the playback tracking counts them. */
val MatchDetailsViewModel.secondsPlayed: SecondsPlayed get() = SecondsPlayed(playbackBridgeHolder)

class SecondsPlayed(private val tracking: PlaybackBridge) {
    /** Null until a second is counted. */
    val current: Int? get() = tracking.secondsWatched.takeIf { it > 0 }
}

/** The match reached its recording: the leaderboards' analytics report it as recorded, no longer live. */
fun StatsTracker.setHasReachedRecording(stream: PlayStream) {
    isLive = stream.status == StreamStatus.Live.INSTANCE
}

/** The heatmap with the match's [periods], [selectedPeriod] picked and the side category [ownSide]. */
fun HeatmapViewState.copy(periods: List<Period>, selectedPeriod: Period?, ownSide: Int): HeatmapViewState =
    HeatmapViewState.copy(this, null, periods, selectedPeriod, ownSide, 1)

/** A period picker's choices and pick. */
data class PeriodChoice(val periods: List<Period>, val selectedPeriod: Period?)

/** The shot map's periods (StreamStatusSync's timeline state). */
fun TimelineState.copy(periods: List<Period>, selectedPeriod: Period?) = PeriodChoice(periods, selectedPeriod)

/** The passing module's periods (StreamStatusSync's overview state). */
fun OverviewState.copy(periods: List<Period>, selectedPeriod: Period?) = PeriodChoice(periods, selectedPeriod)

/** The state with the loaded match, the heatmap, and the shot map's ([timelineState]) and passing's ([overviewState]) periods. */
fun MatchDetailsViewState.copy(streamState: StreamState, heatmapViewState: HeatmapViewState, timelineState: PeriodChoice, overviewState: PeriodChoice): MatchDetailsViewState =
    copy(
        streamState = streamState,
        heatmapViewState = heatmapViewState,
        shotMapViewState = shotMapViewState.copy(periods = timelineState.periods, selectedPeriod = timelineState.selectedPeriod),
        passingViewState = passingViewState.copy(periods = overviewState.periods, selectedPeriod = overviewState.selectedPeriod),
    )

/** A live match's playback: the seconds watched. */
data class LiveState(val secondsPlayed: Int?)

val MatchDetailsViewState.liveState: LiveState get() = LiveState(secondsPlayed)

fun MatchDetailsViewState.copy(liveState: LiveState): MatchDetailsViewState = copy(secondsPlayed = liveState.secondsPlayed ?: secondsPlayed)

/** The shot map's load (the timeline job): [period] (1-based; null: the whole match) of [streamId], MultiCaseSuspendLambda 14 into MatchStateUpdater 17 or 18. */
class MatchTimelineLoader(
    private val viewModel: MatchDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") streamId: String,
    private val period: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val job = viewModel.loadShots(period)
        try {
            job.join()
        } finally {
            job.cancel()
        }
    }
}

/**
 * The match job: kind 2 the match's passes and possession (LiveDataLoader 2 into MatchStateUpdater 13,
 * or 14 when it fails). Kind 0 (a live match, with its club's id) has no body in the tree: it loads nothing.
 */
class MatchJobLoader(
    private val viewModel: MatchDetailsViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 2) return
        val passing = try {
            LiveDataLoader(viewModel.timeProvider as MatchScheduler, id, 2)(scope)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MatchStateUpdater(viewModel, 14).invoke(e)
            return
        }
        MatchStateUpdater(viewModel, 13).invoke(passing)
    }
}
