/*
 * Serializable pair of a stat category id and its label.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.Serializable

@Serializable
data class StatCategoryDto(
    val id: String,
    val label: String,
)
