/*
 * Serializable tag whose custom flag is false when absent from input.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.Serializable

@Serializable
data class Tag(
    val name: String,
    val slug: String,
    val custom: Boolean = false,
)
