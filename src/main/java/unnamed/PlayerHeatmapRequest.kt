package unnamed

/**
 * One player's heatmap of match [matchId]: the player is jersey [playerId] of team [seasonId] (the
 * own team's id), from [fromMinute] to [toMinute] (seconds of the match, as the API's start_time and
 * end_time).
 */
data class PlayerHeatmapRequest(
    val matchId: String,
    val playerId: String,
    val seasonId: String?,
    val fromMinute: Int,
    val toMinute: Int,
)
