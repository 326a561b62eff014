/*
 * Carries a user's clubs in two lists, member and follower, with each club holding its teams, and
 * moves the whole tree through an Android Parcel. At each level the list size is written before
 * its elements, and each Creator reads that count back to know how many nested records to parse.
 * The write and read order must stay identical at all three levels, or later fields are read from
 * the wrong position.
 */
package co.eltemex.domain.models.ui

import android.os.Parcel
import android.os.Parcelable

data class UserTeamsByClub(
    val memberTeamsByClub: List<UserClub>,
    val followerTeamsByClub: List<UserClub>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many UserClub records to read before
        // the follower count.
        parcel.writeInt(memberTeamsByClub.size)
        for (club in memberTeamsByClub) {
            club.writeToParcel(parcel, flags)
        }
        parcel.writeInt(followerTeamsByClub.size)
        for (club in followerTeamsByClub) {
            club.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    data class UserClub(
        val id: String,
        val name: String,
        val country: String?,
        val crest: String?,
        val teams: List<UserTeam>
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            // Nullable strings go through writeString as they are, so the matching reads skip the
            // !! used for id and name.
            parcel.writeString(country)
            parcel.writeString(crest)
            // The team count ends the club's own fields; the UserClub Creator reads it right after
            // crest.
            parcel.writeInt(teams.size)
            for (team in teams) {
                team.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserClub> = Creator()

            /**
             * A placeholder club with no country, no crest and no teams; only the id varies.
             */
            fun mock(id: String): UserClub = UserClub(id, "FCK", null, null, emptyList())
        }

        data class UserTeam(
            val id: String,
            val name: String,
            val crest: String?
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(name)
                parcel.writeString(crest)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<UserTeam> = Creator()

                fun mock(id: String, name: String = "Old Boys"): UserTeam = UserTeam(id, name, null)
            }

            class Creator : Parcelable.Creator<UserTeam> {
                override fun createFromParcel(parcel: Parcel): UserTeam {
                    // Order matches writeToParcel: id, name, crest. Only crest may come back null.
                    return UserTeam(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<UserTeam?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class Creator : Parcelable.Creator<UserClub> {
            override fun createFromParcel(parcel: Parcel): UserClub {
                val id = parcel.readString()!!
                val name = parcel.readString()!!
                val country = parcel.readString()
                val crest = parcel.readString()
                val teamCount = parcel.readInt()
                // The capacity is presized from the count; a count of 0 skips the loop and gives
                // an empty list.
                val teams = ArrayList<UserTeam>(teamCount)
                for (i in 0 until teamCount) {
                    teams.add(UserTeam.CREATOR.createFromParcel(parcel))
                }
                return UserClub(id, name, country, crest, teams)
            }

            override fun newArray(size: Int) = arrayOfNulls<UserClub>(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserTeamsByClub> {

        override fun createFromParcel(parcel: Parcel): UserTeamsByClub {
            // For a parcel holding 2 member clubs and 0 followers, this reads 2 and parses two
            // clubs, each with its own teams, then reads 0 and returns an empty follower list.
            val memberCount = parcel.readInt()
            val memberTeamsByClub = ArrayList<UserClub>(memberCount)
            for (i in 0 until memberCount) {
                memberTeamsByClub.add(UserClub.CREATOR.createFromParcel(parcel))
            }
            val followerCount = parcel.readInt()
            val followerTeamsByClub = ArrayList<UserClub>(followerCount)
            for (i in 0 until followerCount) {
                followerTeamsByClub.add(UserClub.CREATOR.createFromParcel(parcel))
            }
            return UserTeamsByClub(memberTeamsByClub, followerTeamsByClub)
        }

        override fun newArray(size: Int): Array<UserTeamsByClub?> {
            return arrayOfNulls(size)
        }
    }
}
