/*
 * Builds the outgoing websocket message that asks for one stream's status, serialized with the
 * stream id under the JSON key stream_id.
 */
package co.eltemex.data.models.websocket.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatusRequest(
    val action: String,
    @SerialName("stream_id") val streamId: String,
) {
    companion object {
        /**
         * Fixes action to "status" so callers supply only the stream id.
         */
        fun status(streamId: String) =
            StatusRequest(
                action = "status",
                streamId = streamId,
            )
    }
}
