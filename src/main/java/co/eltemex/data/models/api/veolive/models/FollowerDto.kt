/*
 * Holds a follower as received from the API and converts it to the UI Follower model. JSON fields
 * are mapped through kotlinx serialization. Parcelable support writes and reads the same six
 * fields in one fixed order, so the object can pass between Android components. The companion
 * exposes the CREATOR that Android looks up, plus a mock factory with a random id, initials and
 * club flag.
 */
package co.eltemex.data.models.api.veolive.models

import android.os.Parcel
import android.os.Parcelable
import co.eltemex.domain.models.ui.Follower
import kotlin.random.Random
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.IdGenerator
import unnamed.MockData

@Serializable
data class FollowerDto(
    val id: String,
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    @SerialName("initials") val shortName: String? = null,
    val avatar: String?,
    @SerialName("is_club_member") val isClubMember: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowerDto> = Creator()

        fun mock() =
            FollowerDto(
                IdGenerator.randomId(),
                "Mockfirst",
                "Mocklast",
                MockData.initials(),
                "https://picsum.photos/200",
                isClubMember = Random.nextBoolean(),
            )
    }

    class Creator : Parcelable.Creator<FollowerDto> {
        /**
         * Reads the fields in the exact order writeToParcel writes them. The first three must be
         * non-null or the !! throws, and any nonzero int for the club flag becomes true.
         */
        override fun createFromParcel(parcel: Parcel) =
            FollowerDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<FollowerDto?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * For "Ada" and "Lovelace" with no initials, name is "Ada Lovelace" and shortName is "AL".
     */
    fun toFollower(): Follower =
        Follower(
            userId = id,
            name = "$firstName $lastName",
            // Without server-provided initials, build them from the first letters of both names
            shortName = this.shortName ?: (firstName.take(1) + lastName.take(1)),
            avatar = this.avatar,
            isClubMember = isClubMember,
        )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(shortName)
        parcel.writeString(avatar)
        // The boolean travels as 1 or 0, which matches the readInt check in Creator.
        parcel.writeInt(if (isClubMember) 1 else 0)
    }
}
