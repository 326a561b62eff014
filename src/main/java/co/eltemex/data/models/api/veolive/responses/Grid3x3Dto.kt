/*
 * Holds three rows of lane counts, each row defaulting to all-zero lanes when its key is missing.
 */
package co.eltemex.data.models.api.veolive.responses

import kotlinx.serialization.Serializable

@Serializable
data class Grid3x3Dto(
    val defensive: Grid3x3LanesDto = Grid3x3LanesDto(),
    val middle: Grid3x3LanesDto = Grid3x3LanesDto(),
    val attacking: Grid3x3LanesDto = Grid3x3LanesDto(),
)
