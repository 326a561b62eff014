/*
 * Groups three lists of streams and writes them to an Android parcel by hand. LivePage writes
 * liveStreams, aroundTheWorldStreams and previousStreams in that order, and each Streams writes
 * its size and then its elements. The CREATORs must read the parcel back in exactly that order,
 * since a parcel carries no field names.
 */
package co.eltemex.domain.models.ui

import android.os.Parcel
import android.os.Parcelable

data class LivePage(
    val liveStreams: Streams,
    val aroundTheWorldStreams: Streams,
    val previousStreams: Streams
) : Parcelable {
    data class Streams(
        val streams: List<Stream>
    ) : Parcelable {
        override fun describeContents() = 0

        // Parcel layout: element count followed by each stream
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeInt(streams.size)
                streams.forEach { it.writeToParcel(this, flags) }
            }
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<Streams> =
                object : Parcelable.Creator<Streams> {
                    override fun createFromParcel(source: Parcel): Streams {
                        val count = source.readInt()
                        val list = ArrayList<Stream>(count)
                        // Each element is read by Stream's own CREATOR, which must consume exactly
                        // what Stream.writeToParcel wrote, or every later list is misread; a count
                        // of zero yields an empty list.
                        for (index in 0 until count) list.add(Stream.CREATOR.createFromParcel(source))
                        return Streams(list)
                    }

                    override fun newArray(size: Int): Array<Streams?> = arrayOfNulls(size)
                }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        liveStreams.writeToParcel(this, flags)
        aroundTheWorldStreams.writeToParcel(this, flags)
        previousStreams.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<LivePage> =
            object : Parcelable.Creator<LivePage> {
                // Kotlin evaluates arguments left to right, so the three reads land in the three
                // lists in the order they were written.
                override fun createFromParcel(source: Parcel): LivePage = LivePage(
                    Streams.CREATOR.createFromParcel(source),
                    Streams.CREATOR.createFromParcel(source),
                    Streams.CREATOR.createFromParcel(source)
                )

                override fun newArray(size: Int): Array<LivePage?> = arrayOfNulls(size)
            }
    }
}
