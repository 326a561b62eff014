/*
 * Holds a clip's start and end as millisecond offsets, read from snake_case JSON keys.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClipDto(
    @SerialName("start_offset_ms")
    val startOffsetMs: Long,

    @SerialName("end_offset_ms")
    val endOffsetMs: Long,
)
