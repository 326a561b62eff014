/*
 * Describes a user who follows something: id, display names, an optional avatar and a club-member
 * flag. It is marked for kotlinx serialization and also implements Parcelable by hand, writing the
 * fields in a fixed order that the CREATOR reads back the same way. mock builds instances with
 * random defaults.
 */
package co.eltemex.domain.models.ui

import kotlin.random.Random
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.IdGenerator
import unnamed.MockData

@Serializable
data class Follower(
    val userId: String,
    val name: String,
    val shortName: String,
    val avatar: String? = null,
    val isClubMember: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeString(avatar)
        // Parcel has no direct boolean write here, so the flag is stored as 1 or 0.
        parcel.writeInt(if (isClubMember) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Follower> = object : Parcelable.Creator<Follower> {
            override fun createFromParcel(parcel: Parcel): Follower {
                return Follower(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Follower?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Default arguments are evaluated on every call, so each call without arguments gets new
         * values from IdGenerator, MockData and Random.nextBoolean. The avatar is always the same
         * URL unless one is passed in.
         */
        fun mock(
            userId: String = IdGenerator.randomId(),
            name: String = MockData.randomName(),
            shortName: String = MockData.shortName(),
            avatar: String? = "https://picsum.photos/200",
            isClubMember: Boolean = Random.nextBoolean(),
        ) = Follower(
            userId = userId,
            name = name,
            shortName = shortName,
            avatar = avatar,
            isClubMember = isClubMember,
        )
    }
}
