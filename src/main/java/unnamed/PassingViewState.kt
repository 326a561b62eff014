package unnamed

import co.eltemex.domain.models.ui.MatchPassing
import co.eltemex.domain.models.ui.Period
import co.eltemex.domain.models.ui.TeamSide

/** Passing and possession: the data, the match's periods, the chosen period (null: the whole match) and team. */
data class PassingViewState(
    val content: PassingContent,
    val periods: List<Period>,
    val selectedPeriod: Period?,
    val selectedTeam: TeamSide,
)

/** The match's passing and possession data. */
sealed interface PassingContent

/** No data is asked for yet. */
object InitialPassStat : PassingContent

/** The match's passes and possession. */
data class PassingLoaded(val passing: MatchPassing) : PassingContent

/** The passing data could not be loaded. */
object PassingFailed : PassingContent
