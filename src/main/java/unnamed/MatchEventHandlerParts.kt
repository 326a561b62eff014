package unnamed

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.TimelineItem
import co.eltemex.domain.models.websockets.SocketEvent
import co.eltemex.domain.models.websockets.TimeEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** A view model's coroutine scope (androidx lifecycle's viewModelScope). */
object ViewModelScopes {
    @JvmStatic
    fun of(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** CoroutineScope.launch with its defaults' mask (LaunchHelper.launch). */
object Coroutines {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        LaunchHelper.launch(scope, context, start, block, mask)
}

/** The game clock (s) at [event] after the time event [time]: a started period's clock runs on, an ended one's stands. */
object StreamTimes {
    @JvmStatic
    fun between(event: SocketEvent, time: TimeEvent): Long =
        if (time.type == SocketEvent.EventType.PERIOD_START) time.payload.gameClock + (event.streamTime - time.payload.streamTime)
        else time.payload.gameClock
}

/** The match details' download states: idle is no download. */
object DownloadingStates {
    @JvmField
    val IDLE: DownloadingState = InitialEvents
}

/**
 * The match screen's loads when it opens: kind 2 the match (`GET 2.0/matches/{id}`, MatchStateUpdater 7,
 * or 8 when it fails), StreamStatusSync, and then its timeline; kind 1 its event filters (MatchStateUpdater 9, or 10).
 */
class MatchLoadTask(
    private val viewModel: MatchDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) {
            val stream = try { LiveDataLoader(viewModel.timeProvider as MatchScheduler, viewModel.playStreamId, 3)(scope) as PlayStream } catch (e: CancellationException) { throw e } catch (e: Exception) { ErrorLogger.log(e); null }
            MatchStateUpdater(viewModel, if (stream != null) 7 else 8).invoke(stream)
            if (stream != null) StreamStatusSync(stream, viewModel).run() // the match in the state, its cast media and its status's loads
            if (stream != null) viewModel.timelineController.loadStream(stream)
        } else {
            val filters = try { LiveDataLoader(viewModel.timeProvider as MatchScheduler, viewModel.playStreamId, 0)(scope) } catch (e: CancellationException) { throw e } catch (e: Exception) { MatchStateUpdater(viewModel, 10).invoke(e); return }
            MatchStateUpdater(viewModel, 9).invoke(filters)
        }
    }
}

/** A change of the loaded timeline: kind 11 puts [items] in it, keeping its selection. */
class TimelineUpdate(private val kind: Int, private val timeline: TimelineState, private val items: List<TimelineItem>) : (MatchDetailsViewState) -> MatchDetailsViewState {
    override fun invoke(state: MatchDetailsViewState): MatchDetailsViewState {
        val loaded = state.timelineState as? TimelineLoaded ?: (timeline as? TimelineLoaded) ?: return state
        return state.copy(timelineState = loaded.copy(items = items))
    }
}

/** The producer panel's event with its game-clock offset ([offset], s), marked or not; kept in the panel's saved state. */
@Parcelize
class TimedEvent(@JvmField val offset: Long, @JvmField val event: @RawValue SocketEvent, @JvmField val marked: Boolean) : Parcelable

/** No items. */
object EmptyItems {
    @JvmField
    val items: List<Any?> = emptyList()
}

/** A stream waiting to be played once the download sheet is left. */
class PendingStream(@JvmField val stream: PlayStream)

/** The player a [PendingStream] is handed to. */
fun interface StreamPlayer {
    fun applyPending(pending: PendingStream)
}

/** The stats' state without a player selection. */
fun PlayerStatsUiState.withoutSelection(): PlayerStatsUiState = copy(selection = ImagePlaceholder.EMPTY)

/** Whether the stats' state holds a player selection. */
fun PlayerStatsUiState.hasSelection(): Boolean = selection != ImagePlaceholder.EMPTY

/** A link of the app's site: [base] with [id] after it. */
object AnchorTypes {
    @JvmStatic
    fun buildUrl(base: String, id: String): String = base + id
}
