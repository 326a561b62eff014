/*
 * Pairs the live and the earlier stream lists and parcels them by hand: writeToParcel emits the
 * live list and then the previous list, and CREATOR rebuilds both in that same order through
 * Stream.CREATOR.
 */
package co.eltemex.domain.models.ui

import android.os.Parcel
import android.os.Parcelable
import co.eltemex.domain.models.values.BroadcastStatus

data class Streams(
    val liveStreams: List<Stream>,
    val previousStreams: List<Stream>
) : Parcelable {
    companion object {
        /**
         * Builds sample data with two LIVE and two FINISHED streams from Stream.mock.
         */
        fun mock(): Streams = Streams(
            liveStreams = listOf(
                Stream.mock(broadcastStatus = BroadcastStatus.LIVE),
                Stream.mock(broadcastStatus = BroadcastStatus.LIVE),
            ),
            previousStreams = listOf(
                Stream.mock(broadcastStatus = BroadcastStatus.FINISHED),
                Stream.mock(broadcastStatus = BroadcastStatus.FINISHED),
            )
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<Streams> {
            // Each list is stored as its size followed by the parcelled elements.
            override fun createFromParcel(parcel: Parcel) = Streams(
                liveStreams = List(parcel.readInt()) { Stream.CREATOR.createFromParcel(parcel) },
                previousStreams = List(parcel.readInt()) { Stream.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int) = arrayOfNulls<Streams>(size)
        }
    }

    /**
     * Write order must mirror createFromParcel: if the two lists were swapped here, the reader
     * would fill liveStreams with the earlier streams.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(liveStreams.size)
        liveStreams.forEach { it.writeToParcel(this, flags) }
        writeInt(previousStreams.size)
        previousStreams.forEach { it.writeToParcel(this, flags) }
    }

    override fun describeContents() = 0
}
