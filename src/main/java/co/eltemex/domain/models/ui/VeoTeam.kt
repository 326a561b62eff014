/*
 * Models a team with its club and an optional thisMember entry, usable as a TeamName and both
 * parcelable and serializable; the companion builds sample teams.
 */
package co.eltemex.domain.models.ui

import android.os.Parcelable
import co.eltemex.domain.models.TeamName
import co.eltemex.domain.models.values.TeamMemberPermissionRole
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.IdGenerator
import unnamed.MockData

@Parcelize
@Serializable
data class VeoTeam(
    val id: String,
    override val name: String,
    override val shortName: String,
    val crest: String?,
    val club: Club,
    val thisMember: TeamMember?,
) : TeamName, Parcelable {

    companion object {
        /**
         * Each call gets a fresh random id; the given role goes only to the member entry.
         */
        fun mock(role: TeamMemberPermissionRole) = VeoTeam(
            id = IdGenerator.randomId(),
            name = "Mock Hometeam",
            shortName = MockData.shortName(),
            crest = "https://picsum.photos/200",
            club = Club.mock(),
            thisMember = TeamMember.mock(role = role),
        )
    }
}
