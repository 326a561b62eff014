package co.eltemex.data.models.api.veolive.requests

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kimenő mezszám-alapú hőtérkép kérés tartalma.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class PlayerHeatmapRequest(
    // A "type" mező az alapértéke mellett is mindig kiírásra kerül.
    @EncodeDefault val type: String = "match_player",
    @SerialName("match_id") val matchId: String,
    @SerialName("team_id") val teamId: String?,
    @SerialName("jersey_number") val jerseyNumber: String,
    @SerialName("start_time") val startTime: Int,
    @SerialName("end_time") val endTime: Int,
) {
    /** The player heatmap loader's form: [playerId] is the jersey, [seasonId] the team (null: the opponent), minutes as sent. */
    constructor(matchId: String, playerId: String, seasonId: String?, fromMinute: Int, toMinute: Int) :
        this(matchId = matchId, teamId = seasonId, jerseyNumber = playerId, startTime = fromMinute, endTime = toMinute)
}
