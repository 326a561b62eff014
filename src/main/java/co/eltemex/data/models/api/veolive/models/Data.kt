/*
 * Serializable pair of optional home and away integers, both null by default.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val home: Int? = null,
    val away: Int? = null,
)
