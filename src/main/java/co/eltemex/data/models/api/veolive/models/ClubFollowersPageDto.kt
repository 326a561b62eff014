/*
 * Holds one page of club followers and serializes with kotlinx.serialization, mapping club_id to
 * clubId. Parceling is written by hand: writeToParcel emits the follower count, then each
 * follower, then clubId, and CREATOR reads them back in exactly that order.
 */
package co.eltemex.data.models.api.veolive.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.CursorPageDto

@Serializable
data class ClubFollowersPageDto(
    val followers: List<FollowerDto>,
    @SerialName("club_id")
    val clubId: String? = null,
) : CursorPageDto(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClubFollowersPageDto> {
            // Reads in the order writeToParcel writes. List(n) calls the follower creator n times,
            // so a count of 0 gives an empty list.
            override fun createFromParcel(parcel: Parcel) = ClubFollowersPageDto(
                followers = List(parcel.readInt()) { FollowerDto.CREATOR.createFromParcel(parcel) },
                clubId = parcel.readString(),
            )

            override fun newArray(size: Int): Array<ClubFollowersPageDto?> {
                return arrayOfNulls(size)
            }
        }

        fun mock(): ClubFollowersPageDto {
            return ClubFollowersPageDto(
                followers = listOf(
                    FollowerDto.mock(),
                    FollowerDto.mock(),
                ),
                clubId = null
            )
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, so the creator knows how many followers to read back
        parcel.writeInt(followers.size)
        followers.forEach { it.writeToParcel(parcel, flags) }
        // A null clubId is written as a null string, which readString returns as null.
        parcel.writeString(clubId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
