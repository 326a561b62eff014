/*
 * Holds a "moment added" socket event parsed by kotlinx.serialization and maps it to the domain
 * MomentAddedEvent through toSocketEvent, which converts the nested payload as well. Both classes
 * implement Parcelable by hand. The event writes its id and type name, then has the payload append
 * its stream time. CREATOR reads these back in the same order.
 */
package co.eltemex.data.models.websocket.responses

import android.os.Parcel
import android.os.Parcelable
import co.eltemex.data.models.websocket.models.SocketEventDto
import co.eltemex.data.models.websocket.models.SocketEventTypeDto
import co.eltemex.domain.models.websockets.MomentAddedEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.StreamTimeSerializer

@Serializable
data class MomentAddedEventDto(
    val id: String,
    override val type: SocketEventTypeDto,
    val payload: PayloadDto
) : SocketEventDto, Parcelable {

    // Defaults to the payload's stream time; not part of equals, hashCode or copy.
    val streamTime: Long = payload.streamTime

    override fun toSocketEvent(): MomentAddedEvent =
        MomentAddedEvent(id, type.toEventType(), payload.toPayload())

    /**
     * If stream_time is missing from the JSON, streamTime defaults to 0.
     */
    @Serializable
    data class PayloadDto(
        @SerialName("stream_time") @Serializable(with = StreamTimeSerializer::class)
        val streamTime: Long = 0
    ) : Parcelable {

        fun toPayload(): MomentAddedEvent.Payload = MomentAddedEvent.Payload(streamTime)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(streamTime)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PayloadDto> = object : Parcelable.Creator<PayloadDto> {
                // Reads the single long written by writeToParcel, so the two must stay in step.
                override fun createFromParcel(parcel: Parcel) = PayloadDto(parcel.readLong())
                override fun newArray(size: Int): Array<PayloadDto?> = arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Writes the enum constant's name, which CREATOR restores with enumValueOf; an unknown
        // name makes it throw.
        parcel.writeString(type.name)
        payload.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentAddedEventDto> =
            object : Parcelable.Creator<MomentAddedEventDto> {
                // A null string fails the !! check, and streamTime is rebuilt from the payload
                // rather than read from the parcel.
                override fun createFromParcel(parcel: Parcel) = MomentAddedEventDto(
                    parcel.readString()!!,
                    enumValueOf(parcel.readString()!!),
                    PayloadDto.CREATOR.createFromParcel(parcel)
                )
                override fun newArray(size: Int): Array<MomentAddedEventDto?> = arrayOfNulls(size)
            }
    }
}
