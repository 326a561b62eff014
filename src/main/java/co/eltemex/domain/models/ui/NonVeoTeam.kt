/*
 * A team with a full name and short name that can go through kotlinx.serialization and be passed
 * between Android components as a Parcelable. The parcel constructor reads fields in the order
 * writeToParcel writes them: name, then shortName.
 */
package co.eltemex.domain.models.ui

import android.os.Parcel
import android.os.Parcelable
import co.eltemex.domain.models.TeamName
import kotlinx.serialization.Serializable
import unnamed.MockData

@Serializable
data class NonVeoTeam(override val name: String, override val shortName: String) : TeamName, Parcelable {
    /**
     * Throws NullPointerException if either string was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(shortName)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        /**
         * Returns a team named "Mock Hometeam" whose short name comes from MockData.
         */
        fun mock(): NonVeoTeam = NonVeoTeam(
            name = "Mock Hometeam",
            shortName = MockData.shortName()
        )

        @JvmField
        val CREATOR: Parcelable.Creator<NonVeoTeam> = object : Parcelable.Creator<NonVeoTeam> {
            override fun createFromParcel(parcel: Parcel): NonVeoTeam {
                return NonVeoTeam(parcel)
            }

            override fun newArray(size: Int): Array<NonVeoTeam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
