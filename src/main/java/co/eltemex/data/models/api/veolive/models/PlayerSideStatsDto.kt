/*
 * Binds a player to a match, a side and a list of stats; decoding fails if any of these keys is
 * missing.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlayerSideStatsDto(
    val type: String,
    @SerialName("match_id") val matchId: String,
    val side: String,
    val player: PlayerDto,
    val stats: List<StatDto>,
)
