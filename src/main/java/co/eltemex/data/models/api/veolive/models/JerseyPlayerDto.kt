/*
 * Serializable player entry; the JSON key user_id maps to userId, and userId and avatar become
 * null when absent.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JerseyPlayerDto(
    val id: String,
    @SerialName("user_id") val userId: String? = null,
    val name: String,
    val avatar: String? = null,
)
