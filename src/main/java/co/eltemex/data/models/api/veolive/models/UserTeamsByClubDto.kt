/*
 * Holds a JSON payload decoded with kotlinx.serialization that groups teams by club in two lists,
 * read from the keys member_of and follower_of; each club nests its own teams.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserTeamsByClubDto(
    @SerialName("member_of") val memberTeamsByClub: List<ClubDto>,
    @SerialName("follower_of") val followerTeamsByClub: List<ClubDto>
) {
    companion object {
        /**
         * Builds an instance whose two club lists are both empty.
         */
        fun mock() = UserTeamsByClubDto(emptyList(), emptyList())
    }

    /**
     * Country and crest may be null.
     */
    @Serializable
    data class ClubDto(
        val id: String,
        val name: String,
        val country: String?,
        val crest: String?,
        val teams: List<TeamDto>
    ) {
        @Serializable
        data class TeamDto(
            val id: String,
            val name: String,
            val crest: String?
        )
    }
}
