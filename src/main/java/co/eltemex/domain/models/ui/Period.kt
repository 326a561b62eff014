/*
 * A named span from startTime to endTime with its OwnSide, sent across Android components as a
 * Parcelable. The parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package co.eltemex.domain.models.ui

import android.os.Parcel
import android.os.Parcelable

data class Period(
    val id: String,
    val startTime: Int,
    val endTime: Int,
    val ownSide: OwnSide,
    val name: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        OwnSide.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(startTime)
        parcel.writeInt(endTime)
        // Writes the enum by constant name, so reader and writer must share the same OwnSide
        // constants.
        parcel.writeString(ownSide.name)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Period> = object : Parcelable.Creator<Period> {
            override fun createFromParcel(parcel: Parcel): Period {
                return Period(parcel)
            }

            override fun newArray(size: Int): Array<Period?> {
                return arrayOfNulls(size)
            }
        }
    }
}
