/*
 * Serializable pair of integers: a length and how many times it occurs.
 */
package co.eltemex.data.models.api.veolive.responses

import kotlinx.serialization.Serializable

@Serializable
data class PassStringBinDto(
    val length: Int,
    val count: Int
)
