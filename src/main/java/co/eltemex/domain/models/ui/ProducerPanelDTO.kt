/*
 * Holds one producer panel record that kotlinx.serialization can decode, with the JSON key
 * "active" mapped to isActive, and that Android can pass between components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must use the same field order, and CREATOR gives the
 * Android framework access to the Creator. mock builds a fixed sample in which only the active
 * flag can vary.
 */
package co.eltemex.domain.models.ui

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProducerPanelDTO(
        val id: String,
        val clubId: String,
        val name: String,
        val leaderboardImageURL: String? = null,
        val smallSquareImageURL: String? = null,
        val createdAt: String,
        @SerialName("active") val isActive: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the seven fields in constructor order, with the boolean stored as the int 1 or 0.
     * createFromParcel reads them back in exactly this order, so reordering either side shifts
     * every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(clubId)
        dest.writeString(name)
        dest.writeString(leaderboardImageURL)
        dest.writeString(smallSquareImageURL)
        dest.writeString(createdAt)
        dest.writeInt(if (isActive) 1 else 0)
    }

    class Creator : Parcelable.Creator<ProducerPanelDTO> {
        /**
         * The id, clubId, name and createdAt fields are read with !!, so a parcel holding null for
         * any of them throws here, while the two image URLs may come back null. Any nonzero int
         * becomes true.
         */
        override fun createFromParcel(parcel: Parcel): ProducerPanelDTO {
            return ProducerPanelDTO(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProducerPanelDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProducerPanelDTO> = Creator()

        fun mock(isActive: Boolean = true): ProducerPanelDTO {
            return ProducerPanelDTO(
                    id = "12345",
                    clubId = "6789",
                    name = "Banner123",
                    leaderboardImageURL = "http://google.com/images/123.png",
                    smallSquareImageURL = "http://google.com/images/123_small.png",
                    createdAt = "2025-08-14T08:43:03.916Z",
                    isActive = isActive
            )
        }
    }
}
