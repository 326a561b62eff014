package co.eltemex.domain.models.ui

/** One of a player's match stats: its event type, the value and the value's unit. */
data class PlayerStat(
    val type: MatchEventType,
    val value: Double,
    val unit: StatUnit,
)
