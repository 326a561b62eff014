/*
 * Holds three integer lane values that decode to zero when their keys are missing.
 */
package co.eltemex.data.models.api.veolive.responses

import kotlinx.serialization.Serializable

@Serializable
data class Grid3x3LanesDto(
    val left: Int = 0,
    val middle: Int = 0,
    val right: Int = 0,
)
