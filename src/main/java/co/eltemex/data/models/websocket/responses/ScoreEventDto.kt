/*
 * Holds a score update decoded from a socket message and turns it into the domain ScoreEvent. JSON
 * fills id, type and payload, then toSocketEvent maps type through toEventType and the payload
 * through toPayload. The stream time and the home and away counts pass through unchanged.
 */
package co.eltemex.data.models.websocket.responses

import android.os.Parcelable
import co.eltemex.data.models.websocket.models.SocketEventDto
import co.eltemex.data.models.websocket.models.SocketEventTypeDto
import co.eltemex.domain.models.websockets.ScoreEvent
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.StreamTimeSerializer

@Serializable
@Parcelize
data class ScoreEventDto(
    val id: String,
    override val type: SocketEventTypeDto,
    val payload: PayloadDto
) : SocketEventDto, Parcelable {
    // Serialized, but not parcelled and not part of equals/copy
    @IgnoredOnParcel
    val streamTime: Long = payload.streamTime

    override fun toSocketEvent(): ScoreEvent = ScoreEvent(id, type.toEventType(), payload.toPayload())

    /**
     * A payload without stream_time decodes with streamTime 0, and the outer streamTime, copied
     * from it, is then 0 too.
     */
    @Serializable
    @Parcelize
    data class PayloadDto(
        @SerialName("stream_time") @Serializable(StreamTimeSerializer::class) val streamTime: Long = 0,
        val home: Int,
        val away: Int
    ) : Parcelable {
        fun toPayload(): ScoreEvent.Payload =
            ScoreEvent.Payload(
                streamTime = streamTime,
                home = home,
                away = away
            )
    }
}
