/*
 * Carries one page of home-feed PlayStream items and the token for the next page through a Parcel.
 * It writes the item count, each item's own record and then the token, and the CREATOR reads them
 * back in that order.
 */
package co.eltemex.domain.models.ui

import android.os.Parcel
import android.os.Parcelable

data class HomePage(
    val items: List<PlayStream>,
    val nextPageToken: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The list is written as its size followed by each item's own parcel data.
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(nextPageToken)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomePage> {
            override fun createFromParcel(source: Parcel): HomePage {
                val size = source.readInt()
                val items = ArrayList<PlayStream>(size)
                for (i in 0 until size) {
                    // Items are read through PlayStream.CREATOR directly, matching the raw item
                    // records written without a class name.
                    items.add(PlayStream.CREATOR.createFromParcel(source))
                }
                return HomePage(
                    items,
                    source.readString(),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<HomePage>(size)
        }
    }
}
