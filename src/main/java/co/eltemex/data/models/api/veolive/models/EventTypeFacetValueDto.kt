/*
 * Serializable type and title strings; with no defaults, both must be present when decoding.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.Serializable

@Serializable
data class EventTypeFacetValueDto(
    val type: String,
    val title: String,
)
