/*
 * Wraps the decoded items array of per-player, per-side stat records.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.Serializable

@Serializable
data class PlayerStatsDto(
    val items: List<PlayerSideStatsDto>,
)
