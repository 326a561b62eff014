/*
 * Holds a team's name and short name, read from JSON with kotlinx.serialization (key short_name)
 * and passed between Android components as a Parcelable.
 */
package co.eltemex.data.models.api.veolive.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.MockData

@Serializable
data class NonVeoTeamDto(
    val name: String,
    @SerialName("short_name")
    val shortName: String
) : Parcelable {

    companion object {

        /**
         * Builds a sample instance; the short name comes from MockData.shortName() unless one is
         * given.
         */
        fun mock(
            name: String = "Mock Hometeam",
            shortName: String = MockData.shortName()
        ) = NonVeoTeamDto(name = name, shortName = shortName)

        @JvmField
        val CREATOR = object : Parcelable.Creator<NonVeoTeamDto> {
            override fun newArray(size: Int) = arrayOfNulls<NonVeoTeamDto?>(size)
            // Reads the strings in the order writeToParcel wrote them (name, then shortName); a
            // null read throws, since both fields are non-null.
            override fun createFromParcel(source: Parcel) =
                NonVeoTeamDto(
                    name = source.readString()!!,
                    shortName = source.readString()!!
                )
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(shortName)
    }
}
