/*
 * Pairs a club with its streams for serialization and parceling. The parcel holds the club's data
 * followed directly by the streams' data, with no length or marker between them.
 */
package co.eltemex.data.models.api.veolive.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class ClubPageDto(
    val club: ClubDto,
    val streams: StreamsDto,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClubPageDto> {
            // The club must be read before the streams, as writeToParcel writes them, because each
            // creator reads from the shared parcel position.
            override fun createFromParcel(parcel: Parcel): ClubPageDto {
                return ClubPageDto(
                    parcelableCreator<ClubDto>().createFromParcel(parcel),
                    parcelableCreator<StreamsDto>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ClubPageDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        club.writeToParcel(parcel, flags)
        streams.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
