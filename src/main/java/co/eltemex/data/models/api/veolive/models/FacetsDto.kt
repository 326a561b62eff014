/*
 * Wraps a list of facets, decoding each element with FacetDtoSerializer.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.Serializable

@Serializable
data class FacetsDto(
    val facets: List<@Serializable(with = FacetDtoSerializer::class) FacetDto>,
)
