package unnamed

/**
 * The stats of player [playerId] (a jersey number) of match [matchId]; [specificMatchId] is the
 * player's side as the stats name it (home or away, `PlayerStatsViewModel.getTeamHomeAway`).
 */
data class PlayerStatsRequest(val matchId: String, val specificMatchId: String, val playerId: String)
