/*
 * Request body holding an integer start and end time plus a list of integer categories, serialized
 * as JSON.
 */
package co.eltemex.data.models.api.veolive.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HeatmapRequest(
    @SerialName("start_time") val startTime: Int,
    @SerialName("end_time") val endTime: Int,
    val categories: List<Int>
)
