package unnamed

import co.eltemex.domain.models.ui.TeamSide

/**
 * A player of the match in the player-statistics comparison: the jersey number, the team side, the
 * claimed player's name if any, and the player's id (also the key a selection names).
 */
data class PlayerItem(
    @JvmField val jerseyNumber: String,
    @JvmField val side: TeamSide,
    @JvmField val name: String?,
    @JvmField val id: String,
)

/** The match's players that the comparison's menus offer. */
data class TeamInfo(@JvmField val players: List<PlayerItem>)

/** A compared player's stats: loading ([gu5]) or loaded ([iu5]). */
sealed class TeamData

/** The player's stats are loading. */
object gu5 : TeamData()

/** The player's loaded stats. */
data class iu5(@JvmField val stats: List<co.eltemex.domain.models.ui.PlayerStat>) : TeamData()

/** One stat of the two compared players: its type and each side's value (null: none). */
data class PlayerStatPair(
    @JvmField val type: co.eltemex.domain.models.ui.MatchEventType,
    @JvmField val home: co.eltemex.domain.models.ui.PlayerStat?,
    @JvmField val away: co.eltemex.domain.models.ui.PlayerStat?,
)
