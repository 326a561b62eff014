package co.eltemex.data.models.api.veolive.responses

import kotlinx.serialization.Serializable

/**
 * A side missing from the JSON decodes as an all-zero grid.
 */
@Serializable
data class Grid3x3BySideDto(
    val own: Grid3x3Dto = Grid3x3Dto(),
    val opponent: Grid3x3Dto = Grid3x3Dto(),
)
