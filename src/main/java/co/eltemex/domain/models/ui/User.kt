/*
 * Holds a user's identity and optional profile, which can be serialized with kotlinx.serialization
 * or passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order. mock fills any argument left out from IdGenerator,
 * MockData and Random.
 */
package co.eltemex.domain.models.ui

import android.os.Parcel
import android.os.Parcelable
import kotlin.random.Random
import kotlinx.serialization.Serializable
import unnamed.IdGenerator
import unnamed.MockData

@Serializable
data class User(
    val id: String,
    val email: String,
    val name: String,
    val isClubAdmin: Boolean = false,
    val profile: Profile? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeInt(if (isClubAdmin) 1 else 0)
        // A 0/1 marker goes before the profile so the reader can tell whether profile fields
        // follow; createFromParcel reads this int before it calls Profile.CREATOR.
        if (profile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            profile.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()

        /**
         * Unlike the constructor, this always attaches a profile, taken from Profile.mock when
         * none is passed.
         */
        fun mock(
            id: String = IdGenerator.randomId(),
            email: String = MockData.randomEmail(),
            name: String = MockData.randomName(),
            isClubAdmin: Boolean = Random.nextBoolean(),
            profile: Profile = Profile.mock()
        ): User = User(id, email, name, isClubAdmin, profile)
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Kotlin evaluates the arguments left to right, so the reads follow writeToParcel
            // exactly: three strings, then the admin int (any nonzero value gives true), then the
            // profile marker.
            return User(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Profile.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
