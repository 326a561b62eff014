/*
 * Holds a team record that is read from JSON via kotlinx serialization and passed through Android
 * Parcels by hand-written parcel code; mock builds one with default values for every field.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: id, name,
 * shortName, crest, club, then a flag and the optional member. If one side changes without the
 * other, reading shifts onto the wrong bytes.
 */
package co.eltemex.data.models.api.veolive.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.IdGenerator
import unnamed.MockData

@Serializable
data class VeoTeamDto(
    val id: String,
    val name: String,
    @SerialName("short_name")
    val shortName: String,
    val crest: String? = null,
    val club: ClubDto,
    @SerialName("this_member")
    val thisMember: TeamMemberDto? = null,
) : Parcelable {
    companion object {
        fun mock(
            id: String = IdGenerator.randomId(),
            name: String = "Mock Hometeam",
            shortName: String = MockData.shortName(),
            crest: String? = "https://picsum.photos/200",
            club: ClubDto = ClubDto.mock(),
            thisMember: TeamMemberDto? = TeamMemberDto.mock(),
        ) = VeoTeamDto(
            id = id,
            name = name,
            shortName = shortName,
            crest = crest,
            club = club,
            thisMember = thisMember,
        )

        @JvmField
        val CREATOR: Creator<VeoTeamDto> = object : Creator<VeoTeamDto> {
            override fun createFromParcel(parcel: Parcel): VeoTeamDto {
                return VeoTeamDto(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcelableCreator<ClubDto>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TeamMemberDto.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<VeoTeamDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeString(crest)
        // The club is written with no presence flag, since it is never null, and is read back by
        // the ClubDto creator.
        club.writeToParcel(parcel, flags)
        // Writes 0 for a missing member, or 1 followed by the member's own bytes.
        if (thisMember == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thisMember.writeToParcel(parcel, flags)
        }
    }
}
