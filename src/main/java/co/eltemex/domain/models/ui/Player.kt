/*
 * Carries a timeline event's player and writes it to a parcel field by field in declaration order,
 * which CREATOR reads back in that same order.
 */
package co.eltemex.domain.models.ui

import android.os.Parcel
import android.os.Parcelable

/** A player involved in a timeline event: a user (id "user:<id>") or a jersey on a team side. */
data class Player(
    val id: String,
    val name: String?,
    val avatar: String?,
    val jerseyNumber: String?,
    val eventRole: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Changing the order or count of these writes without matching the reads in CREATOR shifts
     * every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(jerseyNumber)
        parcel.writeString(eventRole)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Player> = object : Parcelable.Creator<Player> {
            // The id is asserted non-null because the constructor requires it; the other four
            // fields may read back as null.
            override fun createFromParcel(parcel: Parcel) = Player(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<Player?> = arrayOfNulls(size)
        }
    }
}
