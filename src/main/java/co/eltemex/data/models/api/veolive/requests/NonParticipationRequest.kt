package co.eltemex.data.models.api.veolive.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kimenő nem-részvétel regisztráció tartalma.
 */
@Serializable
data class NonParticipationRequest(
    @SerialName("user_id") val userId: String,
)
