/*
 * Describes one player decoded from JSON with kotlinx.serialization, mapping snake_case keys onto
 * Kotlin properties.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only jerseyNumber must be present; missing keys leave the other fields null.
 */
@Serializable
data class PlayerDto(
    @SerialName("jersey_number") val jerseyNumber: String,
    @SerialName("player_id") val playerId: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("known_name") val knownName: String? = null,
    val avatar: String? = null,
)
