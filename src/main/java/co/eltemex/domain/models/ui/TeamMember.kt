/*
 * Links a member id to optional team and permission roles, with parcelling and serialization
 * generated from the annotations.
 */
package co.eltemex.domain.models.ui

import android.os.Parcelable
import co.eltemex.domain.models.values.TeamMemberPermissionRole
import co.eltemex.domain.models.values.TeamMemberRole
import kotlinx.serialization.Serializable
import unnamed.IdGenerator

@Serializable
@kotlinx.parcelize.Parcelize
data class TeamMember(
    val id: String,
    val teamRole: TeamMemberRole? = null,
    val permissionRole: TeamMemberPermissionRole? = null,
) : Parcelable {
    companion object {
        /**
         * Each call yields a fresh random id and a random team role, so two mocks made with the
         * same role can still differ.
         */
        fun mock(role: TeamMemberPermissionRole) = TeamMember(
            id = IdGenerator.randomId(),
            teamRole = TeamMemberRole.values().random(),
            permissionRole = role,
        )
    }
}
