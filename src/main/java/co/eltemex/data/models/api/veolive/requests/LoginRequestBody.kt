/*
 * Email and password credentials serialized as a JSON request body.
 */
package co.eltemex.data.models.api.veolive.requests

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequestBody(
    val email: String,
    val password: String
)
