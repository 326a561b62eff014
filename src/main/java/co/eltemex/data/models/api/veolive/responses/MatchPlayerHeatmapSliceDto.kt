/*
 * Pairs a string type with a heatmap matrix; decoding requires both keys.
 */
package co.eltemex.data.models.api.veolive.responses

import kotlinx.serialization.Serializable

@Serializable
data class MatchPlayerHeatmapSliceDto(
    val type: String,
    val matrix: HeatmapMatrixDto,
)
