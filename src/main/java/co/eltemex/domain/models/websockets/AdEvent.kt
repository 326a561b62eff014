/*
 * Carries an ad overlay socket event and writes it to an Android Parcel by hand. The outer event
 * writes its id and type name, then hands off to its Payload, which writes the stream time,
 * overlay type and URL. Reading must follow that same field order, and each CREATOR object lets
 * the framework rebuild its type.
 */
package co.eltemex.domain.models.websockets

import android.os.Parcel
import android.os.Parcelable
import co.eltemex.domain.models.values.OverlayType

data class AdEvent(
    override val id: String,
    override val type: SocketEvent.EventType,
    val payload: Payload
) : SocketEvent, Parcelable {
    /**
     * Delegates to the payload's stream time, so the event meets SocketEvent without keeping a
     * second copy.
     */
    override val streamTime
        get() = payload.streamTime

    /**
     * Reads fields in the order writeToParcel writes them. A missing string, or a type name that
     * is not in EventType, throws rather than building a partial event.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        type = SocketEvent.EventType.valueOf(requireNotNull(parcel.readString())),
        payload = Payload(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type.name)
        payload.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdEvent> {
        override fun createFromParcel(parcel: Parcel): AdEvent {
            return AdEvent(parcel)
        }

        override fun newArray(size: Int): Array<AdEvent?> {
            return arrayOfNulls(size)
        }
    }

    data class Payload(
        val streamTime: Long = 0,
        val type: OverlayType,
        val url: String
    ) : Parcelable {
        /**
         * Mirrors Payload.writeToParcel order: long, then parcelable, then string. Payload's class
         * loader is used to resolve OverlayType, and a null overlay or URL throws.
         */
        constructor(parcel: Parcel) : this(
            streamTime = parcel.readLong(),
            type = parcel.readParcelable<OverlayType>(Payload::class.java.classLoader)!!,
            url = parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(streamTime)
            parcel.writeParcelable(type, flags)
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Payload> {
            override fun createFromParcel(parcel: Parcel): Payload {
                return Payload(parcel)
            }

            override fun newArray(size: Int): Array<Payload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
