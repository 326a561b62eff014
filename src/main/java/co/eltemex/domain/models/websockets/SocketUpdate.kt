/*
 * Packs a socket update's untyped response and optional exception into a Parcel and reads them
 * back.
 */
package co.eltemex.domain.models.websockets

import android.os.Parcel
import android.os.Parcelable

/**
 * An update from the socket: a [response], an [exception], or both.
 */
data class SocketUpdate(
    val response: Any? = null,
    val exception: Exception? = null,
) : Parcelable {
    class Creator : Parcelable.Creator<SocketUpdate> {
        /**
         * Reads in the same order writeToParcel writes: first the response via readValue with this
         * class's loader, then the exception cast back from its serialized form.
         */
        override fun createFromParcel(input: Parcel) = SocketUpdate(
            response = input.readValue(SocketUpdate::class.java.classLoader),
            exception = input.readSerializable() as Exception?
        )

        override fun newArray(size: Int): Array<SocketUpdate?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocketUpdate> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(output: Parcel, flags: Int) = with(output) {
        // writeValue handles only the types Parcel supports, so other response types make writing
        // fail.
        writeValue(response)
        writeSerializable(exception)
    }
}
