/*
 * Serializable team record read from snake_case JSON keys. Only slug may be missing, defaulting to
 * null; other fields are required.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TeamDto(
    val id: String,
    val name: String,
    @SerialName("share_url")
    val shareUrl: String,
    @SerialName("is_followed_by_user")
    val isFollowing: Boolean,
    @SerialName("is_joined_by_user")
    val isMember: Boolean,
    val slug: String? = null,
)
