/*
 * Decodes an ad event received over the websocket and turns it into the domain AdSocketEvent. The
 * outer DTO holds the event id and type, and the nested payload holds stream time, ad type and
 * URL. toSocketEvent and toPayload each map their own fields to the domain counterparts.
 */
package co.eltemex.data.models.websocket.responses

import android.os.Parcelable
import co.eltemex.data.models.websocket.models.AdTypeDto
import co.eltemex.data.models.websocket.models.SocketEventDto
import co.eltemex.data.models.websocket.models.SocketEventTypeDto
import co.eltemex.domain.models.websockets.AdSocketEvent
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.StreamTimeSerializer

@Serializable
@Parcelize
internal data class AdEventDto(
    val id: String,
    override val type: SocketEventTypeDto,
    val payload: PayloadDto
) : SocketEventDto, Parcelable {

    // Serialized, but neither part of equality nor written to the parcel
    val streamTime: Long = payload.streamTime

    /**
     * Stream time reaches the domain object only through the payload; the outer streamTime copy is
     * not passed on.
     */
    override fun toSocketEvent() = AdSocketEvent(
        id = id,
        type = type.toEventType(),
        payload = payload.toPayload()
    )

    /**
     * If stream_time is missing from the JSON, it falls back to 0; when present,
     * StreamTimeSerializer decodes it.
     */
    @Serializable
    @Parcelize
    internal data class PayloadDto(
        @Serializable(with = StreamTimeSerializer::class)
        @SerialName("stream_time") val streamTime: Long = 0L,
        @SerialName("ad_type") val type: AdTypeDto,
        @SerialName("ad_url") val url: String
    ) : Parcelable {
        fun toPayload() = AdSocketEvent.Payload(
            streamTime = streamTime,
            overlayType = type.toAdEventType(),
            url = url
        )
    }
}
