/*
 * Splits length bins into own and opponent lists; a missing list decodes as empty.
 */
package co.eltemex.data.models.api.veolive.responses

import kotlinx.serialization.Serializable

@Serializable
data class PassStringsBySideDto(
    val own: List<PassStringBinDto> = emptyList(),
    val opponent: List<PassStringBinDto> = emptyList()
)
