/*
 * Carries a heatmap's dimensions, peak value, smoothing and values string, mapping two snake_case
 * JSON keys to camelCase properties.
 */
package co.eltemex.data.models.api.veolive.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is absent.
 */
@Serializable
data class HeatmapMatrixDto(
    @SerialName("direction_of_play") val directionOfPlay: String,
    val width: Int,
    val height: Int,
    @SerialName("peak_value") val peakValue: Double,
    val smoothing: Double,
    val values: String,
)
