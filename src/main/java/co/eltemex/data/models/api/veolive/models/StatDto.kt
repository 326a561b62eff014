/*
 * Serializable numeric stat with its type and unit; missing event_type or category keys decode to
 * null.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatDto(
    val type: String,
    val value: Double,
    val unit: String,
    @SerialName("event_type") val eventType: String? = null,
    val category: StatCategoryDto? = null,
)
