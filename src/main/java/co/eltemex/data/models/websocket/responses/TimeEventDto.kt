/*
 * Decodes a websocket time event and converts it to the domain TimeEvent, and as a Parcelable it
 * can also travel in Android bundles.
 */
package co.eltemex.data.models.websocket.responses

import android.os.Parcel
import android.os.Parcelable
import co.eltemex.data.models.websocket.models.SocketEventDto
import co.eltemex.data.models.websocket.models.SocketEventTypeDto
import co.eltemex.domain.models.websockets.TimeEvent
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.StreamTimeSerializer

@Serializable
@Parcelize
data class TimeEventDto(
    val id: String,
    override val type: SocketEventTypeDto,
    val payload: PayloadDto
) : SocketEventDto, Parcelable {

    // Serialized, but not part of the parcel, equals, hashCode or copy
    @IgnoredOnParcel
    val streamTime: Long = payload.streamTime

    /**
     * Builds the domain model, converting the type through toEventType and the payload through
     * toPayload.
     */
    override fun toSocketEvent() = TimeEvent(
        id = id,
        type = type.toEventType(),
        payload = payload.toPayload()
    )

    /**
     * A missing stream_time decodes as 0, while game_clock has no default, so decoding fails
     * without it.
     */
    @Serializable
    @Parcelize
    data class PayloadDto(
        @SerialName("stream_time")
        @Serializable(with = StreamTimeSerializer::class)
        val streamTime: Long = 0L,
        @SerialName("game_clock")
        val gameClock: Long
    ) : Parcelable {
        // Copies both values unchanged.
        fun toPayload() = TimeEvent.Payload(
            streamTime = streamTime,
            gameClock = gameClock
        )
    }


}
