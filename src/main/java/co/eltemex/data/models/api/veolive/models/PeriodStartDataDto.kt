/*
 * Period start payload: start time in milliseconds, read from JSON key start_time_ms.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PeriodStartDataDto(
    @SerialName("start_time_ms")
    val startTimeMs: Long
)
