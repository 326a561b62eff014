/*
 * Models one period of passing data decoded from JSON.
 */
package co.eltemex.data.models.api.veolive.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only pass_strings is required; missing grid keys decode as empty instances, and missing start or
 * end as null.
 */
@Serializable
data class MatchPassingPeriodDto(
    @SerialName("pass_strings") val passStrings: PassStringsBySideDto,
    @SerialName("pass_locations_3x3") val passLocations: Grid3x3BySideDto = Grid3x3BySideDto(),
    @SerialName("possession_locations_3x3") val possessionLocations: Grid3x3BySideDto = Grid3x3BySideDto(),
    val start: Int? = null,
    val end: Int? = null,
)
