/*
 * Team member record that decodes from JSON, converts to the domain TeamMember and also passes
 * through Android Parcels with hand-written encoding. writeToParcel and CREATOR must stay in the
 * same order: id first, then each nullable role as a 0/1 presence flag followed by its enum name.
 */
package co.eltemex.data.models.api.veolive.models

import android.os.Parcel
import android.os.Parcelable
import co.eltemex.data.models.api.veolive.models.values.TeamMemberPermissionRoleDto
import co.eltemex.data.models.api.veolive.models.values.TeamMemberRoleDto
import co.eltemex.domain.models.ui.TeamMember
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.IdGenerator

@Serializable
data class TeamMemberDto(
    @SerialName("member_id")
    val id: String,
    @SerialName("team_role")
    val teamRole: TeamMemberRoleDto? = null,
    @SerialName("permission_role")
    val permissionRole: TeamMemberPermissionRoleDto? = null,
) : Parcelable {

    /**
     * Null roles stay null in the domain model, and only present roles are mapped.
     */
    fun toTeamMember() = TeamMember(
        id = id,
        teamRole = teamRole?.toTeamMemberRole(),
        permissionRole = permissionRole?.toTeamMemberPermissionRole(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        // A 0 flag means no name follows, so the reader must skip readString for this role.
        if (teamRole == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(teamRole.name)
        }
        if (permissionRole == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(permissionRole.name)
        }
    }

    companion object {
        /**
         * Test value with a random id and both roles always non-null.
         */
        fun mock() = TeamMemberDto(
            id = IdGenerator.randomId(),
            teamRole = TeamMemberRoleDto.values().random(),
            permissionRole = TeamMemberPermissionRoleDto.values().random(),
        )

        @JvmField
        val CREATOR: Parcelable.Creator<TeamMemberDto> = object : Parcelable.Creator<TeamMemberDto> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads in the same order as writeToParcel. valueOf throws if a parcelled name no
                // longer matches an enum constant.
                TeamMemberDto(
                    id = readString()!!,
                    teamRole = if (readInt() == 0) null else TeamMemberRoleDto.valueOf(readString()!!),
                    permissionRole = if (readInt() == 0) null else TeamMemberPermissionRoleDto.valueOf(readString()!!),
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<TeamMemberDto?>(size)
        }
    }
}
