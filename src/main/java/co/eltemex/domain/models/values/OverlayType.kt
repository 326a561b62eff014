/*
 * Sealed parcelable set of overlay placements, each pairing a websocket key with a tracking key.
 */
package co.eltemex.domain.models.values

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OverlayType : Parcelable {

    abstract val webSocketKey: String
    abstract val trackingKey: String

    @Parcelize
    data class LowerBanner @JvmOverloads constructor(
        override val webSocketKey: String = "leaderboard",
        override val trackingKey: String = "lower_banner"
    ) : OverlayType()

    @Parcelize
    data class UpperRight @JvmOverloads constructor(
        override val webSocketKey: String = "top_right_corner",
        override val trackingKey: String = "upper_right"
    ) : OverlayType()
}
