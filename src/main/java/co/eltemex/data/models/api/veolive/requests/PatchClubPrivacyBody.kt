/*
 * Serializable request body for patching a club's privacy, holding only the new privacy value.
 */
package co.eltemex.data.models.api.veolive.requests

import co.eltemex.data.models.api.veolive.models.values.ClubPrivacyDto

import kotlinx.serialization.Serializable

@Serializable
data class PatchClubPrivacyBody(
    val privacy: ClubPrivacyDto
)
