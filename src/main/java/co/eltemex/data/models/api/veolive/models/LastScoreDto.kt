/*
 * Holds a game's home and away score as a serializable value that can also be sent through an
 * Android Parcel. The outer class writes nothing besides its payload, so the parcel holds just two
 * ints, home then away.
 */
package co.eltemex.data.models.api.veolive.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Last score of a game. Implements [Parcelable] by hand, writing the
 * payload's own primitives.
 */
@Serializable
data class LastScoreDto(val payload: LastScorePayloadDto) : Parcelable {
    @Serializable
    data class LastScorePayloadDto(val home: Int, val away: Int) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order must match the read order in createFromParcel, or home and away
            // would be silently swapped.
            dest.writeInt(home)
            dest.writeInt(away)
        }

        class Creator : Parcelable.Creator<LastScorePayloadDto> {
            /**
             * Kotlin evaluates arguments left to right, so the first int read becomes home.
             */
            override fun createFromParcel(source: Parcel): LastScorePayloadDto =
                LastScorePayloadDto(source.readInt(), source.readInt())

            override fun newArray(size: Int): Array<LastScorePayloadDto?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LastScorePayloadDto> = Creator()

            // Formats the score as `{home} - {away}`.
            fun format(dto: LastScorePayloadDto): String = "${dto.home} - ${dto.away}"
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        payload.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<LastScoreDto> {
        /**
         * Delegates to the payload's creator because the outer class wrote no data of its own
         * ahead of the two ints.
         */
        override fun createFromParcel(source: Parcel): LastScoreDto =
            LastScoreDto(LastScorePayloadDto.CREATOR.createFromParcel(source))

        override fun newArray(size: Int): Array<LastScoreDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastScoreDto> = Creator()
    }
}
