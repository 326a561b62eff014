/*
 * Defines the club record exchanged with the API. kotlinx.serialization decodes it, mapping the
 * snake_case JSON keys onto the Kotlin property names, and it is Parcelable so it can travel in
 * Android bundles. A companion factory builds sample instances with filled-in defaults.
 */
package co.eltemex.data.models.api.veolive.models

import android.os.Parcelable
import co.eltemex.data.models.api.veolive.models.values.ClubPrivacyDto
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.IdGenerator
import kotlin.random.Random

/**
 * Only id is required. Any absent key decodes to its default, so isFollowing and isClubAdmin read
 * as false rather than unknown when the server omits them.
 */
@Parcelize
@Serializable
data class ClubDto(
    val id: String,
    val name: String? = null,
    @SerialName("common_name")
    val commonName: String? = null,
    @SerialName("short_name")
    val shortName: String? = null,
    val country: CountryDto? = null,
    @SerialName("follow_count")
    val followers: Int? = null,
    @SerialName("is_following")
    val isFollowing: Boolean = false,
    @SerialName("is_club_admin")
    val isClubAdmin: Boolean = false,
    val crest: String? = null,
    @SerialName("header_image")
    val headerImageUrl: String? = null,
    @SerialName("privacy")
    val clubPrivacy: ClubPrivacyDto? = null,
) : Parcelable {

    companion object {
        /**
         * Each call draws a fresh id and random isFollowing and isClubAdmin values, so two default
         * mocks are rarely equal; pass explicit values where a test compares them.
         */
        fun mock(
            id: String = IdGenerator.randomId(),
            name: String? = "name",
            commonName: String? = "commonName",
            shortName: String? = "shortName",
            country: CountryDto? = CountryDto.mock(),
            followers: Int? = 123,
            isFollowing: Boolean = Random.nextBoolean(),
            isClubAdmin: Boolean = Random.nextBoolean(),
            crest: String? = "https://assets.example/crests/sample-club/sample_logo.jpg",
            headerImageUrl: String? = "https://assets.example/crests/sample-club/sample_logo.jpg",
            clubPrivacy: ClubPrivacyDto? = ClubPrivacyDto.PUBLIC,
        ) = ClubDto(
            id = id,
            name = name,
            commonName = commonName,
            shortName = shortName,
            country = country,
            followers = followers,
            isFollowing = isFollowing,
            isClubAdmin = isClubAdmin,
            crest = crest,
            headerImageUrl = headerImageUrl,
            clubPrivacy = clubPrivacy,
        )
    }
}
