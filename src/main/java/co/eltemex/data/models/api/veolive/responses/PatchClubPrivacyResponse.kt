/*
 * Decodes the club returned by a privacy update and maps it into the domain Club model. The nested
 * country and privacy DTOs are converted through their own mappers, and a null value stays null.
 */
package co.eltemex.data.models.api.veolive.responses

import co.eltemex.data.models.api.veolive.models.CountryDto
import co.eltemex.data.models.api.veolive.models.values.ClubPrivacyDto
import co.eltemex.domain.models.ui.Club
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only public_identifier is required; absent optional keys decode to null, and absent flags decode
 * to false.
 */
@Serializable
data class PatchClubPrivacyResponse(
  @SerialName("public_identifier") val id: String,
  @SerialName("common_name") val name: String? = null,
  @SerialName("short_name") val shortName: String? = null,
  @SerialName("country") val country: CountryDto? = null,
  @SerialName("follow_count") val followers: Int? = null,
  @SerialName("is_following") val isFollowing: Boolean = false,
  @SerialName("is_club_admin") val isClubAdmin: Boolean = false,
  @SerialName("crest") val crest: String? = null,
  @SerialName("header_image") val headerImageUrl: String? = null,
  @SerialName("privacy") val clubPrivacy: ClubPrivacyDto? = null,
) {

  /**
   * Arguments are positional, so their order must match the Club constructor; name fills two
   * consecutive slots.
   */
  fun toClub() = Club(
    id,
    name,
    name,
    shortName,
    country?.toCountry(),
    followers,
    isFollowing,
    isClubAdmin,
    crest,
    headerImageUrl,
    clubPrivacy?.toClubPrivacy(),
  )
}
