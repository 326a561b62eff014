/*
 * Pairs a reaction type string with its count. It is parceled as a string followed by an int, and
 * the Creator reads them back in that order.
 */
package co.eltemex.domain.models.websockets

import android.os.Parcel
import android.os.Parcelable

data class SocketResponseReaction(
    val type: String,
    val count: Int
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeInt(count)
    }

    class Creator : Parcelable.Creator<SocketResponseReaction> {
        override fun createFromParcel(parcel: Parcel): SocketResponseReaction {
            // The !! holds because type is a non-null String when it is written, so a matching
            // read never returns null.
            return SocketResponseReaction(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<SocketResponseReaction?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SocketResponseReaction> = Creator()
    }
}
