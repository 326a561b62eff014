/*
 * Holds two nullable banner strings and moves them through Android parcels by hand, while also
 * being kotlinx-serializable.
 */
package co.eltemex.domain.models.ui

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class LiveBanners(
    val topBanner: String?,
    val bottomBanner: String?,
) : Parcelable {
    companion object {
        /**
         * Every argument has a default, so callers pass only the banner they care about.
         */
        fun mock(
            topBanner: String = "",
            bottomBanner: String = "",
        ) = LiveBanners(
            topBanner = topBanner,
            bottomBanner = bottomBanner,
        )

        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<LiveBanners> =
            object : Parcelable.Creator<LiveBanners> {
                // Reads top then bottom, the same order writeToParcel writes them; a null written
                // by writeString comes back as null.
                override fun createFromParcel(source: Parcel): LiveBanners = LiveBanners(
                    source.readString(),
                    source.readString(),
                )

                override fun newArray(size: Int): Array<LiveBanners?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(topBanner)
        writeString(bottomBanner)
    }
}
