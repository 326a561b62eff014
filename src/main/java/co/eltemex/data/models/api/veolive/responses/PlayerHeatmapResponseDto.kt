/*
 * Wraps a list of MatchPlayerHeatmapSliceDto entries; missing items decode as an empty list.
 */
package co.eltemex.data.models.api.veolive.responses

import kotlinx.serialization.Serializable

@Serializable
data class PlayerHeatmapResponseDto(
    val items: List<MatchPlayerHeatmapSliceDto> = emptyList()
)
