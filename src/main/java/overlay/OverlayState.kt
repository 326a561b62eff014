package overlay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The club overlays over the video, kept in the saved state: whether the user may manage them, the
 * lower and upper-right banners at the player's position, and the ids of the stream's overlay cues.
 */
@Parcelize
data class OverlayState(
    val isManagementEnabled: Boolean,
    val lowerBanner: BannerState?,
    val upperRightBanner: BannerState?,
    val adCueIds: List<String>,
) : Parcelable {
    companion object {
        /** copy with the compiled defaults' mask: bit n set keeps field n. */
        @JvmStatic
        fun copy(state: OverlayState, isManagementEnabled: Boolean, lowerBanner: BannerState?, upperRightBanner: BannerState?, adCueIds: List<String>?, mask: Int) =
            OverlayState(
                if (mask and 1 != 0) state.isManagementEnabled else isManagementEnabled,
                if (mask and 2 != 0) state.lowerBanner else lowerBanner,
                if (mask and 4 != 0) state.upperRightBanner else upperRightBanner,
                if (mask and 8 != 0) state.adCueIds else adCueIds!!,
            )
    }
}

/** A banner overlay: shown or hidden, and its image. */
@Parcelize
data class BannerState(val isVisible: Boolean, val url: String?) : Parcelable {
    /** The image while the banner shows. */
    val banner: String? get() = url.takeIf { isVisible }
}
