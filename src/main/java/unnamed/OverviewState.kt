package unnamed

import co.eltemex.domain.models.ui.MatchStat

/** The match details' overview tab. */
sealed interface OverviewState

/** The overview before its parts are loaded. */
object InitialHighlights : OverviewState

/** The match's stats, home against away. */
data class MatchStatsLoaded(val stats: List<MatchStat>) : OverviewState

/** The match's stats could not be loaded. */
object MatchStatsFailed : OverviewState
