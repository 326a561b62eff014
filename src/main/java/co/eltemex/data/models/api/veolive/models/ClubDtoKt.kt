/*
 * Converts a ClubDto to the domain Club; a non-null id argument overrides the DTO's own id.
 */
@file:JvmName("ClubDtoKt")

package co.eltemex.data.models.api.veolive.models

import java.util.Locale

fun ClubDto.toClub(id: String? = null) = co.eltemex.domain.models.ui.Club(
    id = id ?: this.id,
    name = name,
    commonName = commonName,
    shortName = shortName,
    country = country?.code?.let {
        // The country code is read as a Locale region, whose display name goes to toCountry; a
        // missing country yields null.
        Locale.Builder().setRegion(it).build()
    }.let { country?.toCountry(it?.displayCountry) },
    followers = followers,
    isFollowing = isFollowing,
    isClubAdmin = isClubAdmin,
    logoUrl = crest,
    headerImageUrl = headerImageUrl,
    clubPrivacy = clubPrivacy?.toClubPrivacy(),
)
