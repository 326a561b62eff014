/*
 * Runs one of several suspend actions picked by caseIndex, reading its inputs from receiver and
 * arg and casting them to the types that branch expects. The branches fetch data and fold the
 * outcome into callbacks, relay a flow, post a UI event, close a drawer, refresh a list, store or
 * register a device token, clear a toggle after a delay, or send socket commands. The socket
 * branch encodes each command as a SocketRequestAction JSON element and hands it to sendFrame,
 * which merges in the shared fields and queues the text on the web socket. The send result is then
 * written into saved UI state. Branches that read receiver need it set before invoke; the
 * secondary constructors do that.
 */
package unnamed

import co.eltemex.data.models.websocket.requests.SocketRequestAction
import co.eltemex.domain.models.ui.User
import co.eltemex.live.push.VeoFirebaseMessagingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import timber.log.Timber

// Several suspend blocks share this class; caseIndex selects the block that runs.
class CoroutineDispatchTask(val caseIndex: Int, completion: Continuation<*>?, val arg: Any?) :
  suspend (Any?) -> Any? {
  /**
   * Second input, null unless a secondary constructor sets it; each branch casts it to its own
   * type, so a value of the wrong type throws ClassCastException there.
   */
  var receiver: Any? = null

  constructor(receiver: Any?, arg: Any?, completion: Continuation<*>?, caseIndex: Int) :
    this(caseIndex, completion, arg) {
    this.receiver = receiver
  }

  /**
   * Fixes caseIndex at 2, putting relay in arg and source in receiver so the casts in branch 2
   * line up.
   */
  constructor(relay: FlowRelay, source: EventFlow, completion: Continuation<*>?) : this(2, completion, relay) {
    receiver = source
  }

  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(p1: Any?): Any? {
    // Most branches return Unit, and an index with no branch throws IllegalArgumentException.
    return when (caseIndex) {
      1 -> {
        val host = receiver as FetchHost
        val outcome = host.fetchUseCase.execute(FetchParams(host.key))
        outcome.fold(IndexedCallback(24, host, arg as ResultListener), BoundCallback(host, 3))
        Unit
      }
      2 -> {
        (arg as FlowRelay).relay(receiver as EventFlow)
        Unit
      }
      9 -> {
        val events = (receiver as EventHost).events
        val envelope = EventEnvelope(arg as UiEvent)
        events.post(envelope)
        Unit
      }
      13 -> {
        (receiver as DrawerController).close(null)
        (arg as (Boolean) -> Any?).invoke(false)
        Unit
      }
      14 -> {
        (receiver as ListState).refresh()
        (arg as RefreshIndicator).hide()
        Unit
      }
      16 -> {
        val source = arg as TokenSource
        val store = source.tokenStore
        val token = source.fetchToken()
        // Unlike the other branches, this one returns whatever store.save returns instead of Unit.
        store.save(token)
      }
      17 -> {
        try {
          val token = receiver as String?
          if (token == null) {
            return Unit
          }
          val useCase = (arg as VeoFirebaseMessagingService).registerDeviceTokenUseCase
          useCase.execute(TokenPayload(token, 8))
        } catch (e: Exception) {
          // Exceptions from the cast or the registration call are reported here and not rethrown,
          // so invoke still returns Unit.
          ErrorReporter.report(3, e, null)
        }
        Unit
      }
      18 -> {
        // Suspends for 8000 ms before clearing the toggle; cancelling the caller during the wait
        // skips both the reset and the launch.
        delay(8000L)
        (arg as ToggleState).value = false
        val viewModel = receiver as NoticeViewModel
        // The NoticeTask job is launched in the view model's scope and not joined, so invoke
        // returns without waiting for it.
        ScopeProviders.scopeFor(viewModel).launch(block = NoticeTask(viewModel, null, 1))
        Unit
      }
      19 -> {
        val command = receiver as SocketCommand
        val viewModel = arg as SocketEventViewModel
        val client = viewModel.socketClient
        // For every command except overlays this is sendFrame's result, true only when the socket
        // accepted the message; overlays use whatever sendOverlay returns.
        val sent: Boolean = when (command) {
          is ReactionCommand -> {
            val reaction = command.reaction
            val connection = client as SocketConnection
            val action = SocketRequestAction.Reaction(reaction.name)
            val element = connection.json.encodeToJsonElement(SocketRequestAction.Reaction.serializer(), action)
            sendFrame(connection, element)
          }
          is ClearTimerEventsCommand -> {
            val connection = client as SocketConnection
            val action = SocketRequestAction.ClearTimerEvents()
            val element =
              connection.json.encodeToJsonElement(SocketRequestAction.ClearTimerEvents.serializer(), action)
            sendFrame(connection, element)
          }
          is ClearEventsCommand -> {
            val ids = command.ids
            val connection = client as SocketConnection
            val action = SocketRequestAction.ClearEventsByIds(SocketRequestAction.ClearEventsByIds.Payload(ids))
            val element =
              connection.json.encodeToJsonElement(SocketRequestAction.ClearEventsByIds.serializer(), action)
            sendFrame(connection, element)
          }
          is ScoreCommand -> {
            val time = command.time
            val firstScore = command.firstScore
            val secondScore = command.secondScore
            val transactionId = command.transactionId
            val connection = client as SocketConnection
            // transId must be set before sendFrame, which copies connection.transId into
            // transaction_id; reaction and clear commands don't set it and so send the id left by
            // the previous command.
            connection.transId = transactionId
            val action = SocketRequestAction.ScoreChanged(
              SocketRequestAction.ScoreChanged.Payload(time, firstScore, secondScore)
            )
            val element = connection.json.encodeToJsonElement(SocketRequestAction.ScoreChanged.serializer(), action)
            sendFrame(connection, element)
          }
          is MomentCommand -> {
            val time = command.time
            val transactionId = command.transactionId
            val connection = client as SocketConnection
            connection.transId = transactionId
            val action = SocketRequestAction.AddMoment(SocketRequestAction.AddMoment.Payload(time))
            val element = connection.json.encodeToJsonElement(SocketRequestAction.AddMoment.serializer(), action)
            sendFrame(connection, element)
          }
          is OverlayCommand -> {
            val time = command.time
            val overlayType = command.overlayType
            val visible = command.visible
            val transactionId = command.transactionId
            (client as SocketConnection).sendOverlay(time, overlayType, visible, transactionId)
          }
          is PeriodCommand -> {
            val isStart = command.isStart
            val period = command.period
            val time = command.time
            val transactionId = command.transactionId
            val connection = client as SocketConnection
            // Both paths set the transaction id; for example isStart true with period 2 sends
            // PeriodStart carrying period 2 and the command's time, while false sends PeriodEnd.
            if (isStart) {
              connection.transId = transactionId
              val action = SocketRequestAction.PeriodStart(SocketRequestAction.PeriodStart.Payload(period, time))
              val element =
                connection.json.encodeToJsonElement(SocketRequestAction.PeriodStart.serializer(), action)
              sendFrame(connection, element)
            } else {
              connection.transId = transactionId
              val action = SocketRequestAction.PeriodEnd(SocketRequestAction.PeriodEnd.Payload(period, time))
              val element = connection.json.encodeToJsonElement(SocketRequestAction.PeriodEnd.serializer(), action)
              sendFrame(connection, element)
            }
          }
        }
        // Saves a copy of the current SocketUiState that carries the command and its sent flag,
        // under the key WEB_SOCKET_STATE.
        viewModel.savedState.set(
          SocketUiState.copyWith(
            viewModel.uiStateHolder.state.value as SocketUiState,
            null,
            SocketSendResult(command, sent),
            null,
            null,
            13
          ),
          "WEB_SOCKET_STATE"
        )
        Unit
      }
      else -> throw IllegalArgumentException("No app case $caseIndex")
    }
  }

  // Adds the stream, user, source and transaction fields to an action and sends it over the socket.
  private fun sendFrame(connection: SocketConnection, action: JsonElement): Boolean {
    // With no current user the id is null, so user_id is encoded as JSON null.
    val fields = mapOf(
      "stream_id" to JsonPrimitive(connection.streamId),
      "user_id" to JsonPrimitive((connection.session.userStore.currentUser.value as User?)?.id),
      "source" to JsonPrimitive("producer"),
      "transaction_id" to JsonPrimitive(connection.transId),
    )
    // action.jsonObject throws IllegalArgumentException if the encoded action is not a JSON
    // object.
    val frame = JsonMerger.merge(action.jsonObject, JsonObject(fields))
    val message = connection.json.encodeToString(JsonObject.serializer(), frame)
    // A null webSocket leaves queued null, so the method logs and returns false without sending
    // anything.
    val queued = connection.webSocket?.send(message)
    val forest = Timber.a
    forest.l("WebSocket")
    forest.b("Send message (queued: $queued): $message")
    return queued == true
  }
}
