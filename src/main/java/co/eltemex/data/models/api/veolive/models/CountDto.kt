/*
 * Serializable wrapper around a single integer count.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.Serializable

@Serializable
internal data class CountDto(
    val count: Int,
)
