package unnamed

import android.os.Parcelable
import co.eltemex.domain.models.ui.Reaction
import co.eltemex.domain.models.values.OverlayType
import co.eltemex.domain.models.websockets.AdSocketEvent
import co.eltemex.domain.models.websockets.MomentAddedEvent
import co.eltemex.domain.models.websockets.ScoreEvent
import co.eltemex.domain.models.websockets.SocketEvent
import co.eltemex.domain.models.websockets.TimeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.json.Json
import okhttp3.WebSocket
import timber.log.Timber

/*
 * What CoroutineDispatchTask's app cases take from their captures, where no class of the tree is
 * the capture: each type names only the members its case uses.
 */

/** Case 1: a screen that fetches by its key and hands the outcome on. */
interface FetchHost {
    val fetchUseCase: FetchUseCase
    val key: String?
}

interface FetchUseCase {
    suspend fun execute(params: FetchParams): Outcome<Any?>
}

data class FetchParams(val key: String?)

fun interface ResultListener {
    fun onResult(value: Any?)
}

/** Case 1's success callback ([kind] 24): the value to [listener]. */
class IndexedCallback(private val kind: Int, private val host: FetchHost, private val listener: ResultListener) : (Any?) -> Unit {
    override fun invoke(value: Any?) = listener.onResult(value)
}

/** Case 1's failure callback ([kind] 3): the error reported. */
class BoundCallback(private val host: FetchHost, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = ErrorReporter.report(kind, error, "Fetch of ${host.key} failed")
}

/** Case 2: a relay that forwards a source's events. */
interface EventFlow

interface FlowRelay {
    suspend fun relay(source: EventFlow)
}

/** Case 9: a UI event posted to its host's events. */
interface UiEvent

data class EventEnvelope(val event: UiEvent)

interface EventHost {
    val events: EventSink
}

interface EventSink {
    fun post(envelope: EventEnvelope)

    /** ContinuationFunction 0, 21: a view event sent as it is. */
    fun send(event: Any?)
}

/** Case 13: a drawer closed, then its flag cleared. */
interface DrawerController {
    suspend fun close(reason: Any?)
}

/** Case 14: a list refreshed and its indicator hidden. */
interface ListState {
    fun refresh()
}

interface RefreshIndicator {
    fun hide()
}

/** Case 16: a token fetched and saved. */
interface TokenSource {
    val tokenStore: PushTokenStore
    suspend fun fetchToken(): String
}

interface PushTokenStore {
    suspend fun save(token: String): Any?
}

/** Case 17: the new device token, [mask] the compiled call's defaults (8). */
data class TokenPayload(val token: String, val mask: Int)

/** Case 18: a notice shown for a while, then its follow-up. */
interface ToggleState {
    var value: Boolean
}

interface NoticeViewModel {
    suspend fun onNoticeHidden()
}

class NoticeTask(private val viewModel: NoticeViewModel, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onNoticeHidden()
}

object ScopeProviders {
    fun scopeFor(viewModel: NoticeViewModel): CoroutineScope = viewModel as CoroutineScope
}

/** Case 19: a producer's or viewer's action for the match socket; the socket's saved state keeps the last one sent. */
sealed class SocketCommand : Parcelable {
    companion object {
        /** The command of a producer's [event]; the event's id is the transaction id. */
        @JvmStatic
        fun of(event: SocketEvent): SocketCommand = when (event) {
            is ScoreEvent -> ScoreCommand(event.streamTime, event.payload.home, event.payload.away, event.id)
            is MomentAddedEvent -> MomentCommand(event.streamTime, event.id)
            is TimeEvent -> PeriodCommand(event.type == SocketEvent.EventType.PERIOD_START, event.streamTime, event.payload.gameClock, event.id)
            is AdSocketEvent -> OverlayCommand(event.streamTime, event.payload.overlayType, event.type == SocketEvent.EventType.SHOW_AD, event.id)
            else -> throw IllegalArgumentException("Not a producer action: ${event.type}")
        }
    }
}

@Parcelize data class ReactionCommand(val reaction: Reaction) : SocketCommand()
@Parcelize class ClearTimerEventsCommand : SocketCommand()
@Parcelize data class ClearEventsCommand(val ids: List<String>) : SocketCommand()
@Parcelize data class ScoreCommand(val time: Long, val firstScore: Int, val secondScore: Int, val transactionId: String) : SocketCommand()
@Parcelize data class MomentCommand(val time: Long, val transactionId: String) : SocketCommand()
@Parcelize data class OverlayCommand(val time: Long, val overlayType: OverlayType, val visible: Boolean, val transactionId: String) : SocketCommand()
/** [period] is the stream time and [time] the game clock, as the period payloads take them. */
@Parcelize data class PeriodCommand(val isStart: Boolean, val period: Long, val time: Long, val transactionId: String) : SocketCommand()

/** The socket's view model as case 19 reads it (WebSocketViewModel). */
interface SocketEventViewModel {
    val socketClient: SocketConnection
    val savedState: StateHandle
    val uiStateHolder: StateStore
}

/** The match socket's client as case 19 sends on it (SocketOverlayClient). */
class SocketConnection(private val client: SocketOverlayClient) {
    val json: Json get() = client.json
    var transId: String?
        get() = client.transId
        set(value) {
            client.transId = value
        }
    val streamId: String get() = client.streamId
    val session = SocketUserSession(client.session)
    val webSocket: WebSocket? get() = client.webSocket

    suspend fun sendOverlay(time: Long, overlayType: OverlayType, visible: Boolean, transactionId: String) =
        client.sendOverlayUpdate(time, overlayType, visible, transactionId)
}

class SocketUserSession(val userStore: AuthSessionManager)

typealias SocketUiState = SocketState

fun SocketState.Companion.copyWith(
    state: SocketState, exception: Exception?, sendResult: SocketSendResult?,
    update: co.eltemex.domain.models.websockets.SocketUpdate?, events: List<SocketEvent>?, mask: Int,
) = SocketState.copy(state, exception, sendResult, update, events, mask)

/** Timber's forest under the names the compiled send uses: [a] the forest, [l] tag, [b] debug. */
val Timber.Forest.a: Timber.Forest get() = this
fun Timber.Forest.l(tag: String) { tag(tag) }
fun Timber.Forest.b(message: String) = d(message)
