/*
 * Decodes a socket event that carries only id, type and stream time. toSocketEvent turns it into
 * the domain SocketEventUnknown, passing id and stream time through and mapping type with
 * toEventType.
 */
package co.eltemex.data.models.websocket.responses

import android.os.Parcelable
import co.eltemex.data.models.websocket.models.SocketEventDto
import co.eltemex.data.models.websocket.models.SocketEventTypeDto
import co.eltemex.domain.models.websockets.SocketEventUnknown
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.StreamTimeSerializer

@Serializable
@Parcelize
data class SocketEventUnknownDto(
    val id: String,
    @SerialName("stream_time") @Serializable(StreamTimeSerializer::class) val streamTime: Long = 0,
    override val type: SocketEventTypeDto
) : SocketEventDto, Parcelable {
    /**
     * streamTime is 0 here when stream_time was absent from the JSON.
     */
    override fun toSocketEvent() = SocketEventUnknown(
        id = id,
        type = type.toEventType(),
        streamTime = streamTime
    )
}
