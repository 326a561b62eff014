/*
 * Carries one page of club search results, each club with its nested teams, plus an optional page
 * token, across Android Parcel boundaries. Writing is nested: the result writes the club count and
 * then each club, and each club writes its string fields and then its team count and teams. Every
 * CREATOR reads back in exactly the order its writeToParcel wrote, so a field added or moved on
 * one side must be matched on the other. The CREATORs read nullable fields as they are and use !!
 * on non-null ones, which throws if the parcel holds null there.
 */
package co.eltemex.domain.models.ui

import android.os.Parcel
import android.os.Parcelable

data class ClubWithTeamsSearchResult(
    val clubsWithTeams: List<ClubWithTeams>,
    val pageToken: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Lists are written as their size followed by each element's own parcel data.
        dest.writeInt(clubsWithTeams.size)
        for (club in clubsWithTeams) {
            club.writeToParcel(dest, flags)
        }
        // The token comes after the whole list, so the reader reaches it only after it has
        // consumed every club's bytes.
        dest.writeString(pageToken)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClubWithTeamsSearchResult> {
            override fun createFromParcel(source: Parcel): ClubWithTeamsSearchResult {
                // The count comes first. For example, a size of 2 runs two nested club reads one
                // after another before the token is read.
                val size = source.readInt()
                val clubsWithTeams = ArrayList<ClubWithTeams>(size)
                for (i in 0 until size) {
                    // The club CREATOR is called directly because the club's writeToParcel writes
                    // only raw fields and no class name, so nothing in the parcel says which type
                    // follows.
                    clubsWithTeams.add(ClubWithTeams.CREATOR.createFromParcel(source))
                }
                return ClubWithTeamsSearchResult(
                    clubsWithTeams,
                    source.readString(),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ClubWithTeamsSearchResult>(size)
        }
    }

    /**
     * One club with its teams. Its parcel layout is six strings, then the team count, then each
     * team's own record.
     */
    data class ClubWithTeams(
        val id: String,
        val name: String,
        val slug: String,
        val crest: String?,
        val headerImage: String?,
        val country: String?,
        val teams: List<Team>,
    ) : Parcelable {
        data class Team(
            val id: String,
            val name: String,
            val slug: String,
            val crest: String?,
        ) : Parcelable {
            override fun describeContents(): Int = 0

            /**
             * The layout is four strings: id, name, slug, crest. The CREATOR below treats only
             * crest as nullable.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(name)
                dest.writeString(slug)
                dest.writeString(crest)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Team> {
                    override fun createFromParcel(source: Parcel): Team {
                        // A null in any of the first three positions fails the !! and throws
                        // instead of building a Team.
                        return Team(
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                            source.readString(),
                        )
                    }

                    override fun newArray(size: Int) = arrayOfNulls<Team>(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            dest.writeString(slug)
            dest.writeString(crest)
            dest.writeString(headerImage)
            dest.writeString(country)
            // The team count goes before the teams so that the CREATOR knows how many Team records
            // to read.
            dest.writeInt(teams.size)
            for (team in teams) {
                team.writeToParcel(dest, flags)
            }
        }

        companion object {
            /**
             * Returns a fixed sample club with one team and every optional field filled in.
             */
            fun mock() = ClubWithTeams(
                id = "123",
                name = "Manchester United",
                slug = "manchester-united",
                crest = "crest",
                headerImage = "headerImage",
                country = "UK",
                teams = listOf(
                    Team(
                        id = "abc",
                        name = "U17",
                        slug = "slug",
                        crest = "crest",
                    )
                ),
            )

            @JvmField
            val CREATOR = object : Parcelable.Creator<ClubWithTeams> {
                override fun createFromParcel(source: Parcel): ClubWithTeams {
                    // The fields are read in the same order as writeToParcel above. Any mismatch
                    // would shift every later value into the wrong field.
                    val id = source.readString()!!
                    val name = source.readString()!!
                    val slug = source.readString()!!
                    val crest = source.readString()
                    val headerImage = source.readString()
                    val country = source.readString()
                    val size = source.readInt()
                    val teams = ArrayList<Team>(size)
                    for (i in 0 until size) {
                        teams.add(Team.CREATOR.createFromParcel(source))
                    }
                    return ClubWithTeams(
                        id,
                        name,
                        slug,
                        crest,
                        headerImage,
                        country,
                        teams,
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<ClubWithTeams>(size)
            }
        }
    }
}
