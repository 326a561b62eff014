/*
 * Decodes a profile response with kotlinx.serialization and maps it into the domain Profile,
 * binding the snake_case JSON keys through SerialName.
 */
package co.eltemex.data.models.api.veolive.responses

import co.eltemex.domain.models.ui.Profile
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfilePageDto(
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name")
    val lastName: String,
    val name: String,
    val email: String,
    val avatar: String? = null,
    @SerialName("club_member_count")
    val clubMemberCount: Int = 0,
    @SerialName("is_club_admin")
    val isClubAdmin: Boolean = false,
    @SerialName("club_following_count")
    val clubFollowingCount: Int = 0,
) {

    /**
     * Copies each field unchanged, so when the JSON omits avatar or the club fields, their
     * defaults of null, 0 and false reach Profile.
     */
    fun toProfilePage() = Profile(
        firstName = firstName,
        lastName = lastName,
        name = name,
        email = email,
        avatar = avatar,
        clubMemberCount = clubMemberCount,
        isClubAdmin = isClubAdmin,
        clubFollowingCount = clubFollowingCount
    )
}
