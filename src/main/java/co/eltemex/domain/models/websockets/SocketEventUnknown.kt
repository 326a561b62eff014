/*
 * Holds a socket event reduced to its id, stream time and type. It is written to a Parcel as id,
 * streamTime and then the type name, and its Creator reads the values back in that order.
 */
package co.eltemex.domain.models.websockets

import android.os.Parcel
import android.os.Parcelable

data class SocketEventUnknown(
    override val id: String,
    override val streamTime: Long,
    override val type: SocketEvent.EventType,
) : SocketEvent, Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Unlike ScoreEvent, the stream time is a direct field here and sits before the type name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(streamTime)
        dest.writeString(type.name)
    }

    class Creator : Parcelable.Creator<SocketEventUnknown> {
        override fun createFromParcel(parcel: Parcel): SocketEventUnknown {
            // The type comes back through valueOf on the stored name, which throws for an
            // unmatched name.
            return SocketEventUnknown(
                parcel.readString()!!,
                parcel.readLong(),
                SocketEvent.EventType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SocketEventUnknown?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SocketEventUnknown> = Creator()
    }
}
