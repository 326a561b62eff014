/*
 * Stats request naming a type, match id and group-by value; the last two use snake_case JSON keys.
 */
package co.eltemex.data.models.api.veolive.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MatchStatsRequest(
    val type: String,
    @SerialName("match_id") val matchId: String,
    @SerialName("group_by") val groupBy: String,
)
