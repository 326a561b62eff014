/*
 * Serializable request body whose only field is a ZolaClubPrivacyDto privacy value.
 */
package co.eltemex.data.models.api.zola.requests

import co.eltemex.data.models.api.zola.models.ZolaClubPrivacyDto
import kotlinx.serialization.Serializable

@Serializable
data class PatchClubBody (
    val privacy: ZolaClubPrivacyDto
)
