/*
 * Holds the live and previous stream lists read from JSON. Neither list has a default, so both
 * keys must be present.
 */
package co.eltemex.data.models.api.veolive.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class StreamsDto(
    @SerialName("live_streams")
    val liveStreams: List<StreamDto>,
    @SerialName("previous_streams")
    val previousStreams: List<StreamDto>,
) : Parcelable
