package co.eltemex.domain.models.ui

/** One player's stats in a match: who the player is, and the stats. */
data class PlayerStatsWrapper(val playerInfo: LeaderboardPlayer, val stats: List<PlayerStat>)

/** A stat of a player: its [value] in [unit], the event type of its clips, and its category. */
data class PlayerStat(
    val type: MatchEventType,
    val value: Double,
    val unit: StatUnit,
    val relatedType: MatchEventType?,
    val category: PlayerStatsCategory?,
) {
    /** A stat leads to its events when it has a related event type. */
    fun isClickable(): Boolean = relatedType != null
}

/** A stat's category, as the server names and labels it. */
data class PlayerStatsCategory(val id: String, val label: String)
