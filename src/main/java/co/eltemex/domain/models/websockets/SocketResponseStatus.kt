/*
 * Carries an optional reactions status through an Android Parcel. A 0 or 1 flag is written before
 * the nested reactions fields, so reading can tell an absent value from a present one.
 */
package co.eltemex.domain.models.websockets

import android.os.Parcel
import android.os.Parcelable

/**
 * @see SocketResponseReactionsStatus
 */
data class SocketResponseStatus(
    val reactions: SocketResponseReactionsStatus? = null,
) : Parcelable {
    class Creator : Parcelable.Creator<SocketResponseStatus> {
        /**
         * Reads the flag written by writeToParcel. A 0 yields null and reads nothing more; any
         * other value means the reactions fields follow.
         */
        override fun createFromParcel(input: Parcel) = SocketResponseStatus(
            input.readInt().takeIf { it != 0 }?.run { SocketResponseReactionsStatus.CREATOR.createFromParcel(input) }
        )

        override fun newArray(size: Int): Array<SocketResponseStatus?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocketResponseStatus> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(output: Parcel, flags: Int) = with(output) {
        if (reactions == null) {
            writeInt(0)
        } else {
            writeInt(1)

            reactions.writeToParcel(output, flags)
        }
    }
}
