/*
 * A cursor page of clubs that can be decoded from JSON and sent through an Android Parcel by a
 * hand-written Creator. writeToParcel writes the club count and then each club, and
 * createFromParcel must read them back in that same order.
 */
package co.eltemex.data.models.api.veolive.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable
import unnamed.CursorPageDto

@Serializable
data class UserClubsPageDto (
    val clubs: List<ClubDto>
) : CursorPageDto(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserClubsPageDto> = Creator()

        fun mock(): UserClubsPageDto {
            return UserClubsPageDto(clubs = listOf(ClubDto.mock(), ClubDto.mock()))
        }
    }

    class Creator : Parcelable.Creator<UserClubsPageDto> {
        override fun createFromParcel(parcel: Parcel): UserClubsPageDto {
            val clubsSize = parcel.readInt()
            // Reads exactly clubsSize clubs in a row, so a count of 0 gives an empty list.
            val clubs = MutableList(clubsSize) { parcelableCreator<ClubDto>().createFromParcel(parcel) }
            return UserClubsPageDto(clubs = clubs)
        }

        override fun newArray(size: Int): Array<UserClubsPageDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only the clubs are parcelled; the cursor of the base page is not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(clubs.size)
        clubs.forEach { clubDto -> clubDto.writeToParcel(dest, flags) }
    }
}
