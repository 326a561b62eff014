/*
 * Facet value holding a period number, read from a JSON period field.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.Serializable

@Serializable
data class PeriodFacetValueDto(
    val period: Int
)
