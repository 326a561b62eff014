/*
 * Decodes a user from JSON, where a missing is_club_admin defaults to false, and copies each field
 * unchanged into the domain User through toUser; the companion builds sample instances.
 */
package co.eltemex.data.models.api.zola.models

import co.eltemex.domain.models.ui.User
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.IdGenerator
import unnamed.MockData

@Serializable
data class UserDto(
    val id: String,
    val email: String,
    val name: String,
    @SerialName("is_club_admin") val isClubAdmin: Boolean = false
) {
    fun toUser(): User = User(
        id = id,
        email = email,
        name = name,
        isClubAdmin = isClubAdmin,
    )

    companion object {
        // Fields come from IdGenerator and MockData, and the admin flag stays false.
        fun mock(): UserDto = UserDto(
            id = IdGenerator.randomId(),
            email = MockData.randomEmail(),
            name = MockData.randomName(),
            isClubAdmin = false
        )
    }
}
