package co.eltemex.data.models.api.veolive.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the sign-up call; the names go out in snake_case, as the profile page sends them back.
 */
@Serializable
data class SignUpRequestBody(
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    val email: String,
    val password: String,
)
