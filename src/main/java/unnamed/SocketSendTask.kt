package unnamed

import co.eltemex.data.models.websocket.requests.SocketRequestAction
import co.eltemex.domain.models.websockets.AdSocketEvent
import co.eltemex.domain.models.websockets.MomentAddedEvent
import co.eltemex.domain.models.websockets.ScoreEvent
import co.eltemex.domain.models.websockets.SocketEvent
import co.eltemex.domain.models.websockets.TimeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

/**
 * Sends a producer's action (score, moment, period start or end, overlay) over the match socket,
 * the event's id as its transaction id, then keeps the action and whether it was queued in the
 * socket's state.
 */
class SocketSendTask(private val event: SocketEvent, private val viewModel: WebSocketViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = viewModel.socketController as SocketOverlayClient
        val sent = when (event) {
            is ScoreEvent -> client.send(SocketRequestAction.ScoreChanged.Companion.serializer(),
                SocketRequestAction.ScoreChanged(SocketRequestAction.ScoreChanged.Payload(event.streamTime, event.payload.home, event.payload.away)))
            is MomentAddedEvent -> client.send(SocketRequestAction.AddMoment.Companion.serializer(),
                SocketRequestAction.AddMoment(SocketRequestAction.AddMoment.Payload(event.streamTime)))
            is TimeEvent -> if (event.type == SocketEvent.EventType.PERIOD_START) {
                client.send(SocketRequestAction.PeriodStart.Companion.serializer(),
                    SocketRequestAction.PeriodStart(SocketRequestAction.PeriodStart.Payload(event.streamTime, event.payload.gameClock)))
            } else {
                client.send(SocketRequestAction.PeriodEnd.Companion.serializer(),
                    SocketRequestAction.PeriodEnd(SocketRequestAction.PeriodEnd.Payload(event.streamTime, event.payload.gameClock)))
            }
            is AdSocketEvent -> client.sendOverlayUpdate(event.streamTime, event.payload.overlayType, event.type == SocketEvent.EventType.SHOW_AD, event.id)
            else -> false
        }
        val state = viewModel.stateFlow.value as SocketState
        viewModel.savedState["WEB_SOCKET_STATE"] = SocketState.copy(state, null, SocketSendResult(event, sent), null, null, 13)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> SocketOverlayClient.send(serializer: KSerializer<*>, action: T): Boolean =
        sendFrame(JsonConverterFactory.JSON.encodeToJsonElement(serializer as KSerializer<T>, action), event.id)
}
