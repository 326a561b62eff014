/*
 * Serializable model that carries a single stat name as a string.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.Serializable

@Serializable
data class MatchLeaderboardStatDto(val stat: String)
