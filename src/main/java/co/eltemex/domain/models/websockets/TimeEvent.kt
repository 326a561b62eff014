/*
 * Models a socket event carrying stream time and game clock, and makes it parcelable. The event
 * writes its id and enum type name, then has Payload append its two longs to the same parcel.
 * Creator reads them back in exactly that order, and streamTime is exposed on the event from the
 * payload.
 */
package co.eltemex.domain.models.websockets

import android.os.Parcel
import android.os.Parcelable

data class TimeEvent(
    override val id: String,
    override val type: SocketEvent.EventType,
    val payload: Payload,
) : SocketEvent, Parcelable {
    data class Payload(
        val streamTime: Long = 0,
        val gameClock: Long,
    ) : Parcelable {
        class Creator : Parcelable.Creator<Payload> {
            /**
             * Field order must match Payload.writeToParcel: streamTime first, then gameClock.
             */
            override fun createFromParcel(input: Parcel) = Payload(
                streamTime = input.readLong(),
                gameClock = input.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<Payload>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Payload> = Creator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(output: Parcel, flags: Int) = with(output) {
            writeLong(streamTime)
            writeLong(gameClock)
        }
    }

    class Creator : Parcelable.Creator<TimeEvent> {
        /**
         * Both strings are asserted non-null, so a parcel without them throws. The type is looked
         * up by name, so a name matching no EventType constant throws IllegalArgumentException.
         */
        override fun createFromParcel(input: Parcel) = TimeEvent(
            id = input.readString()!!,
            type = SocketEvent.EventType.valueOf(input.readString()!!),
            payload = Payload.CREATOR.createFromParcel(input)
        )

        override fun newArray(size: Int) = arrayOfNulls<TimeEvent>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeEvent> = Creator()
    }

    /**
     * Taken once from payload at construction. It is never written separately because it is
     * restored through the payload.
     */
    override val streamTime = payload.streamTime

    override fun describeContents() = 0

    override fun writeToParcel(output: Parcel, flags: Int) = with(output) {
        writeString(id)
        writeString(type.name)
        payload.writeToParcel(output, flags)
    }
}
