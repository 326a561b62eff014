/*
 * Holds a shot's x and z coordinates for JSON; a missing direction_of_play decodes as leftToRight,
 * a missing box_location as null.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShotLocationDto(
    val x: Double,
    val z: Double,
    @SerialName("direction_of_play") val directionOfPlay: String = "leftToRight",
    @SerialName("box_location") val boxLocation: String? = null,
)
