package unnamed

import co.eltemex.domain.models.ui.MatchFilter
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.TimelineItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The match details' events timeline: loads the stream's events of the chosen filters
 * ([source]), opens the linked highlight once ([highlightId]), keeps the picked item and the
 * video [position] (seconds of the recording), and gives the playlist of clips to
 * [playlistDelegate]. State goes through [stateUpdater], read from [stateProvider].
 */
class TimelineController(
    val scope: CoroutineScope,
    val source: ViewStateFlow,
    val playlistDelegate: CompositeDelegate,
    var highlightId: String?,
    @JvmField val stateProvider: () -> Any?,
    val stateUpdater: MatchStateUpdater,
) {
    /** Hands a change of the state (a TimelineUpdate) to the state's updater. */
    @JvmField
    val dispatch: (Any?) -> Any? = stateUpdater

    /** The playlist's and the filters' updaters under the names MatchDetailsEventHandler reads. */
    @JvmField
    val composite: CompositeDelegate = playlistDelegate

    @JvmField
    val onFilterChanged: MatchStateUpdater = stateUpdater

    /** The player's position [seconds] (s, as the socket's stream_time: PositionChangedEvent) as the position playlists start from. */
    fun seekTo(seconds: Long) {
        position = seconds.toInt()
    }

    /** The timeline's checks: none changes the timeline (no caller can make a [Checks]). */
    fun accept(@Suppress("UNUSED_PARAMETER") checks: Checks?) {
    }

    @JvmField
    var job: Job? = null
    var position: Int = 0

    fun seekTo(time: TimeRecord) {
        position = time.recordingTime
    }

    /** Marks [item] picked at match minute [minutesPlayed] in the loaded timeline. */
    fun selectItem(minutesPlayed: Int, item: TimelineItem) {
        stateUpdater.invoke { state: MatchDetailsViewState ->
            val timeline = state.timelineState as? TimelineLoaded
            if (timeline == null) state else state.copy(timelineState = timeline.copy(selected = item, selectedMinute = minutesPlayed))
        }
    }

    companion object {
        /** The timeline's events a page. */
        const val PAGE_SIZE = 20
    }

    /** (Re)loads [stream]'s events of the filters in the state; a running load is cancelled. */
    fun loadStream(stream: PlayStream) {
        job?.cancel()
        job = scope.launch {
            stateUpdater.invoke { state: MatchDetailsViewState -> state.copy(timelineState = TimelineLoading) }
            val filters = (stateProvider() as MatchDetailsViewState).filterLists()
            val items = try {
                source.page(stream.id, 0, PAGE_SIZE, filters.playerFilters + filters.teamFilters + filters.eventFilters) // the first page; "load more" adds the next (TimelinePageRequested)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ErrorLogger.log(e)
                stateUpdater.invoke { state: MatchDetailsViewState -> state.copy(timelineState = TimelineFailed) }
                return@launch
            }
            // A linked highlight is looked for in the first load only.
            val linked = highlightId
            highlightId = null
            val highlight = linked?.let { id -> items.find { it.id == id } }
            if (highlight != null) seekTo(TimeRecord(highlight.recordingTime))
            stateUpdater.invoke { state: MatchDetailsViewState ->
                state.copy(
                    timelineState = TimelineLoaded(items, highlight, highlight?.minutesPlayed),
                    deeplink = if (linked == null) state.deeplink else Deeplink(highlight != null, highlight == null, linked),
                )
            }
        }
    }
}

/** Loads page [page] ([pageSize] events of [filters]) of the timeline: page 0 replaces the items, later pages add to them. */
class TimelineLoadTask(
    private val viewModel: MatchDetailsViewModel,
    private val playStreamId: String,
    private val page: Int,
    private val pageSize: Int,
    private val filters: List<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = try {
            viewModel.settings.page(playStreamId, page, pageSize, filters)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorLogger.log(e)
            viewModel.stateFlow.update { it.copy(timelineState = TimelineFailed) }
            return
        }
        viewModel.stateFlow.update { state ->
            val loaded = state.timelineState as? TimelineLoaded
            val earlier = if (page == 0) emptyList() else loaded?.items.orEmpty()
            state.copy(timelineState = TimelineLoaded(earlier + items, loaded?.selected, loaded?.selectedMinute))
        }
    }
}

/** Loads the match's stats again (home against away) into the overview. */
class StatsReloadTask(
    private val viewModel: MatchDetailsViewModel,
    private val playStreamId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingStateUpdater(viewModel, playStreamId)
    }
}

/** Counts the match's events of the selected filters (of [team] only, when one) into the state's event count (0 on failure). */
class FilterLoadTask(
    private val viewModel: MatchDetailsViewModel,
    private val playStreamId: String,
    private val team: MatchFilter.TeamFilter?,
    private val playerFilters: List<MatchFilter.PlayerFilter>?,
    private val eventFilters: List<MatchFilter.EventFilter>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            ApiSuccess(
                filteredMatchCountFetch(
                    viewModel.eventRepository, team,
                    playerFilters?.filter { it.selected }, eventFilters?.filter { it.selected }, playStreamId
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorLogger.log(e)
            ApiError(e)
        }
        MatchStateUpdater(viewModel, 0).invoke(result)
    }
}

/** The view model's state for its helpers (kinds 1, 2); kind 0: a link's filters are preselected, so the events tab opens. */
class MatchStateProvider(private val viewModel: MatchDetailsViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) {
            viewModel.stateFlow.update { it.copy(selectedTab = MatchDetailsTab.Events) }
            return Unit
        }
        return viewModel.stateFlow.value
    }
}

/** [onSuccess] with the value, or [onFailure] with the error (logged). */
fun <T> Outcome<T>.handle(onSuccess: (Any?) -> Any?, onFailure: (Any?) -> Any?) {
    when (this) {
        is OutcomeSuccess -> onSuccess(value)
        is OutcomeFailure -> {
            ErrorLogger.log(error)
            onFailure(error)
        }
    }
}
