/*
 * Sends overlay show and hide commands over an OkHttp WebSocket. startSocket should run first: it
 * records the stream id, creates a fresh listener and opens the socket with the id as a query
 * parameter. sendOverlayUpdate then encodes an UpdateOverlay action and merges in stream, user,
 * source and transaction fields. It queues the resulting JSON text on that socket and reports
 * whether it was accepted.
 */
package unnamed

import android.content.Context
import android.net.Uri
import co.eltemex.data.models.websocket.requests.SocketRequestAction
import co.eltemex.domain.models.values.OverlayType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.Request
import okhttp3.WebSocket
import timber.log.Timber

class SocketOverlayClient(
    private val factory: WebSocket.Factory,
    context: Context,
    val session: AuthSessionManager,
) : OverlaySender {
    val json = Json { ignoreUnknownKeys = true }
    @JvmField
    var webSocket: WebSocket? = null
    lateinit var streamId: String
    var transId: String? = null
    @JvmField
    var listener: MatchWebSocketListener? = null

    override 
    suspend fun sendOverlayUpdate(
        position: Long,
        overlayType: OverlayType,
        show: Boolean,
        transactionId: String,
    ): Boolean {
        // Stored before the token check, so transId changes even when nothing is sent.
        transId = transactionId
        val password = session.getAccessToken() ?: return false

        val payload = json.encodeToJsonElement(
            /* serializer = */ SocketRequestAction.UpdateOverlay.Companion.serializer() as KSerializer<SocketRequestAction.UpdateOverlay>,
            /* value = */ SocketRequestAction.UpdateOverlay(
                SocketRequestAction.UpdateOverlay.Payload(
                    position,
                    overlayType.webSocketKey,
                    password,
                ),
                if (show) "show_ad" else "hide_ad",
            ),
        )

        // With +, these keys override any same-named keys from the encoded action. stream_id
        // becomes JSON null rather than throwing when startSocket has not run yet.
        val body = payload.jsonObject + JsonObject(
            mapOf(
                "stream_id" to JsonPrimitive(if (this::streamId.isInitialized) streamId else null),
                "user_id" to JsonPrimitive(session.currentUser.value?.id),
                "source" to JsonPrimitive("producer"),
                "transaction_id" to JsonPrimitive(transId),
            )
        )

        val text = json.encodeToString(JsonObject.serializer(), JsonObject(body))
        // A null result means no socket was started, and false means OkHttp refused to queue the
        // message. In both cases the method returns false.
        val sent = webSocket?.send(text)
        Timber.tag("WebSocket").d("Send message (queued: $sent)")

        return sent == true
    }

    fun startSocket(streamId: String): MatchWebSocketListener {
        val newListener = MatchWebSocketListener()
        Timber.tag("WebSocket").i("startSocket. streamId: $streamId, listener: $newListener")

        this.streamId = streamId
        // Later messages and callbacks use this listener and the socket below, replacing any set
        // by an earlier call.
        listener = newListener

        val uri = Uri.parse("wss://websocket-api.example/production?version=v2")
            .buildUpon()
            .appendQueryParameter("id", streamId)
            .build()

        webSocket = factory.newWebSocket(
            request = Request.Builder()
                .url(url = uri.toString())
                .addHeader("Authorization", "YOUR_API_KEY")
                .build(),
            listener = newListener,
        )

        return newListener
    }
}
