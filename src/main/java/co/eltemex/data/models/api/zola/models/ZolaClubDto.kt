/*
 * Describes a club as decoded from JSON with kotlinx.serialization, where snake_case keys map to
 * camelCase properties, and lets it pass between Android components as a Parcelable. Only id, name
 * and privacy must be supplied, and the other fields fall back to null or false.
 */
package co.eltemex.data.models.api.zola.models

import android.os.Parcel
import android.os.Parcelable
import co.eltemex.data.models.api.veolive.models.CountryDto
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.IdGenerator
import kotlin.random.Random

/**
 * A JSON object without "privacy" fails to decode, because that property has no default. A missing
 * optional key, such as "is_following", yields false.
 */
@Parcelize
@Serializable
data class ZolaClubDto(
    val id: String,
    val name: String,
    @SerialName("common_name")
    val commonName: String? = null,
    @SerialName("short_name")
    val shortName: String? = null,
    val country: CountryDto? = null,
    @SerialName("is_following")
    val isFollowing: Boolean = false,
    @SerialName("is_club_admin")
    val isClubAdmin: Boolean = false,
    val crest: String? = null,
    @SerialName("header_image")
    val headerImageUrl: String? = null,
    val privacy: ZolaClubPrivacyDto,
) : Parcelable {
    companion object {
        /**
         * Builds a sample club in which the id and both flags are random, so two calls differ
         * unless those arguments are passed. Crest and header image share one URL, and privacy is
         * PUBLIC.
         */
        fun mock(
            id: String = IdGenerator.randomId(),
            name: String = "name",
            commonName: String? = "commonName",
            shortName: String? = "shortName",
            country: CountryDto? = CountryDto.mock(),
            isFollowing: Boolean = Random.nextBoolean(),
            isClubAdmin: Boolean = Random.nextBoolean(),
            crest: String? = "https://media.example/crests/sample-club/club_logo.jpg",
            headerImageUrl: String? = "https://media.example/crests/sample-club/club_logo.jpg",
            privacy: ZolaClubPrivacyDto = ZolaClubPrivacyDto.PUBLIC,
        ) = ZolaClubDto(
            id = id,
            name = name,
            commonName = commonName,
            shortName = shortName,
            country = country,
            isFollowing = isFollowing,
            isClubAdmin = isClubAdmin,
            crest = crest,
            headerImageUrl = headerImageUrl,
            privacy = privacy,
        )
    }
}
