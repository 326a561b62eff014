/*
 * Serializable wrapper for the jersey list found under the JSON key items.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.Serializable

@Serializable
data class JerseysResponseDto(
    val items: List<JerseyDto>,
)
