/*
 * Body pairing a jersey number with a user id, serialized under snake_case JSON keys.
 */
package co.eltemex.data.models.api.veolive.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClaimJerseyRequest(
    @SerialName("jersey_number") val jerseyNumber: String,
    @SerialName("user_id") val userId: String,
)
