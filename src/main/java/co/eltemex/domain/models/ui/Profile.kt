/*
 * Carries a user's profile: names, email, optional avatar and club counts. kotlinx.serialization
 * can decode it, with defaults for the last four fields, and it can be sent through a Parcel.
 * writeToParcel and Creator must keep one field order, and CREATOR is the static hook Android uses
 * to rebuild instances. mock builds a sample whose name, email, counts and admin flag change on
 * every call.
 */
package co.eltemex.domain.models.ui

import kotlin.random.Random
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.MockData

@Serializable
data class Profile(
        val firstName: String,
        val lastName: String,
        val name: String,
        val email: String,
        val avatar: String? = null,
        val clubMemberCount: Int = 0,
        val isClubAdmin: Boolean = false,
        val clubFollowingCount: Int = 0,
) : Parcelable {

    /**
     * The order here must match createFromParcel: four required strings, the nullable avatar, then
     * three ints, with isClubAdmin stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(avatar)
        parcel.writeInt(clubMemberCount)
        parcel.writeInt(if (isClubAdmin) 1 else 0)
        parcel.writeInt(clubFollowingCount)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Profile> {
        /**
         * The four required strings use !!, so a null written for any of them fails with
         * NullPointerException on read. Any nonzero admin int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(
                    firstName = parcel.readString()!!,
                    lastName = parcel.readString()!!,
                    name = parcel.readString()!!,
                    email = parcel.readString()!!,
                    avatar = parcel.readString(),
                    clubMemberCount = parcel.readInt(),
                    isClubAdmin = parcel.readInt() != 0,
                    clubFollowingCount = parcel.readInt()
            )
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = Creator()

        // Sample profile with randomized counts and admin flag
        fun mock(avatar: String? = "https://picsum.photos/200"): Profile {
            // clubMemberCount is 0 about half the time and otherwise lies from 0 to 122, because
            // the bound of nextInt(123) is exclusive. clubFollowingCount likewise lies from 0 to
            // 12344.
            return Profile(
                    firstName = "Mockfirst",
                    lastName = "Mocklast",
                    name = MockData.randomName(),
                    email = MockData.randomEmail(),
                    avatar = avatar,
                    clubMemberCount = if (Random.nextBoolean()) 0 else Random.nextInt(123),
                    isClubAdmin = Random.nextBoolean(),
                    clubFollowingCount = Random.nextInt(12345),
            )
        }
    }
}
