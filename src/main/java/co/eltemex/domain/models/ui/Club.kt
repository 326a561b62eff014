/*
 * Holds one club's profile data as a Parcelable that kotlinx.serialization can also serialize, so
 * a club can be passed between Android components or encoded. Every field except id, isFollowing
 * and isClubAdmin is nullable and defaults to null, so partial data still builds a Club. The
 * companion mock fills every field, and the privacy checks turn clubPrivacy into a nullable
 * Boolean.
 */
package co.eltemex.domain.models.ui

import android.os.Parcelable
import co.eltemex.domain.models.values.ClubPrivacy
import co.eltemex.domain.models.values.Country
import co.eltemex.domain.models.values.CountryKt
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.IdGenerator
import kotlin.random.Random

/**
 * isFollowing and isClubAdmin are the only var properties and have no defaults, so every
 * constructor call must pass both.
 */
@Serializable
@Parcelize
data class Club(
    val id: String,
    val name: String? = null,
    val commonName: String? = null,
    val shortName: String? = null,
    val country: Country? = null,
    val followers: Int? = null,
    var isFollowing: Boolean,
    var isClubAdmin: Boolean,
    val logoUrl: String? = null,
    val headerImageUrl: String? = null,
    val clubPrivacy: ClubPrivacy? = null,
    ) : Parcelable {

    companion object {
        /**
         * Each call gets a fresh random id unless one is passed, and the names embed it, so id
         * "x1" gives "_Club Name (x1)_". isAdmin feeds isClubAdmin, and followers comes from
         * Random.nextInt(1369), which gives 0 to 1368.
         */
        fun mock(
            id: String = IdGenerator.randomId(),
            name: String = "_Club Name ($id)_",
            commonName: String = "_Club Common Name ($id)_",
            isFollowing: Boolean = true,
            clubPrivacy: ClubPrivacy = ClubPrivacy.PUBLIC,
            logoUrl: String? = "https://picsum.photos/200",
            headerImageUrl: String? = "https://picsum.photos/200",
            isAdmin: Boolean = true,
        ): Club = Club(
            id = id,
            name = name,
            commonName = commonName,
            shortName = "ABC",
            country = CountryKt.mockCountry(),
            followers = Random.nextInt(1369),
            isFollowing = isFollowing,
            isClubAdmin = isAdmin,
            logoUrl = logoUrl,
            headerImageUrl = headerImageUrl,
            clubPrivacy = clubPrivacy
        )
    }

    // The privacy checks return null when the club's privacy is unknown.
    fun isPrivate(): Boolean? =
        clubPrivacy?.let { it == ClubPrivacy.PRIVATE }

    fun isPublic(): Boolean? =
        clubPrivacy?.let { it == ClubPrivacy.PUBLIC }

    fun isUnlisted(): Boolean? =
        clubPrivacy?.let { it == ClubPrivacy.UNLISTED }
}
