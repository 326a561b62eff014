/*
 * Models a score update from the socket feed, with home and away counts, and flattens it to an
 * Android Parcel by hand. The outer writer puts the id and the enum constant name first, then
 * hands the same Parcel to Payload, which appends its own fields. The outer Creator reads in that
 * same order and delegates the tail to Payload.CREATOR. When JSON omits stream_time, Payload's
 * serializer fills in 0.
 */
package co.eltemex.domain.models.websockets

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

data class ScoreEvent(
    override val id: String,
    override val type: SocketEvent.EventType,
    val payload: Payload,
) : SocketEvent, Parcelable {
    /**
     * The stream time lives only in the payload, so the outer parcel never writes it separately.
     */
    override val streamTime get() = payload.streamTime

    @Serializable
    data class Payload(
        @SerialName("stream_time") val streamTime: Long = 0L,
        val home: Int,
        val away: Int
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * The Long, Int, Int order here is the wire layout that createFromParcel below reads back
         * positionally.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(streamTime)
            dest.writeInt(home)
            dest.writeInt(away)
        }

        class Creator : Parcelable.Creator<Payload> {
            override fun createFromParcel(parcel: Parcel): Payload {
                return Payload(parcel.readLong(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Payload?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Payload> = Creator()
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type.name)
        payload.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<ScoreEvent> {
        override fun createFromParcel(parcel: Parcel): ScoreEvent {
                // A null string read back throws at the !!. valueOf throws
                // IllegalArgumentException when the name matches no EventType constant.
                return ScoreEvent(
                    parcel.readString()!!,
                    SocketEvent.EventType.valueOf(parcel.readString()!!),
                    Payload.CREATOR.createFromParcel(parcel)
                )
            }

        override fun newArray(size: Int): Array<ScoreEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ScoreEvent> = Creator()
    }
}
