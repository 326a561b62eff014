/*
 * Turns a websocket event that hides the scoreboard from its wire form into the domain
 * HideScoreboardEvent; kotlinx.serialization decodes it, Parcelize lets it be passed between
 * Android components, and toSocketEvent converts the type and hands payload conversion to
 * PayloadDto.toPayload.
 */
package co.eltemex.data.models.websocket.responses

import android.os.Parcelable
import co.eltemex.data.models.websocket.models.SocketEventDto
import co.eltemex.data.models.websocket.models.SocketEventTypeDto
import co.eltemex.domain.models.websockets.HideScoreboardEvent
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.StreamTimeSerializer

@Parcelize
@Serializable
data class HideScoreboardEventDto(
    val id: String,
    override val type: SocketEventTypeDto,
    val payload: PayloadDto
) : SocketEventDto, Parcelable {
    // Serialized only when it differs from the payload's value; not written to the parcel.
    @IgnoredOnParcel
    val streamTime: Long = payload.streamTime

    /**
     * The stream_time key is decoded through StreamTimeSerializer, and when the key is absent
     * streamTime defaults to 0.
     */
    @Parcelize
    @Serializable
    data class PayloadDto(
        @SerialName("stream_time")
        @Serializable(with = StreamTimeSerializer::class)
        val streamTime: Long = 0
    ) : Parcelable {

        fun toPayload(): HideScoreboardEvent.Payload {
            return HideScoreboardEvent.Payload(streamTime)
        }

    }

    /**
     * Copies id unchanged and converts type and payload into their domain forms.
     */
    override fun toSocketEvent(): HideScoreboardEvent {
        return HideScoreboardEvent(
            id = id,
            type = type.toEventType(),
            payload = payload.toPayload()
        )
    }
}
