/*
 * Describes a team and whether the user follows or belongs to it, and parcels it field by field;
 * writeToParcel and CREATOR must keep the same order of three strings, two int flags and the
 * nullable slug.
 */
package co.eltemex.domain.models.ui

import android.os.Parcel
import android.os.Parcelable

data class Team(
    val id: String,
    val name: String,
    val shareUrl: String,
    val isFollowing: Boolean,
    val isMember: Boolean,
    val slug: String?
) : Parcelable {
    companion object {
        /**
         * Sample team whose shareUrl is fixed and whose isMember is always true, whatever
         * arguments are passed.
         */
        fun mock(
            id: String = "123",
            name: String = "Super Liga",
            isFollowing: Boolean = true,
            slug: String = "super-liga"
        ): Team {
            return Team(
                id = id,
                name = name,
                shareUrl = "https://app.example/clubs/sample-club/teams/sample-team/",
                isFollowing = isFollowing,
                isMember = true,
                slug = slug
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Team> {
            // id, name and shareUrl are read with !!, so a parcel holding null for any of them
            // throws here, while slug may come back null.
            override fun createFromParcel(parcel: Parcel): Team {
                return Team(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    shareUrl = parcel.readString()!!,
                    isFollowing = parcel.readInt() != 0,
                    isMember = parcel.readInt() != 0,
                    slug = parcel.readString(),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Team>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(shareUrl)
        // Flags go in as 1 or 0, and the reader treats any nonzero int as true.
        writeInt(if (isFollowing) 1 else 0)
        writeInt(if (isMember) 1 else 0)
        writeString(slug)
    }

    override fun describeContents() = 0
}
