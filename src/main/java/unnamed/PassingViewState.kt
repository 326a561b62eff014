package unnamed

import co.eltemex.domain.models.ui.MatchPassing
import co.eltemex.domain.models.ui.Period
import co.eltemex.domain.models.ui.TeamSide

/** Passing and possession: the data, the match's periods, the chosen period (null: the whole match) and team. */
data class PassingViewState(
    @JvmField val content: PassingContent,
    @JvmField val periods: List<Period>,
    @JvmField val selectedPeriod: Period?,
    @JvmField val selectedTeam: TeamSide,
) {
    companion object {
        /** The copy as MatchDetailsEventHandler calls it: a set bit of [mask] keeps that field (1 content, 2 periods, 4 period, 8 team). */
        @JvmStatic
        fun `copy$default`(s: PassingViewState, content: PassingContent?, periods: List<Period>?, period: Period?, team: TeamSide?, mask: Int) = PassingViewState(
            if (mask and 1 != 0) s.content else content!!, if (mask and 2 != 0) s.periods else periods!!,
            if (mask and 4 != 0) s.selectedPeriod else period, if (mask and 8 != 0) s.selectedTeam else team!!,
        )
    }
}

/** The match's passing and possession data. */
sealed interface PassingContent

/** No data is asked for yet. */
object InitialPassStat : PassingContent

/** The match's passes and possession. */
data class PassingLoaded(val passing: MatchPassing) : PassingContent

/** The passing data could not be loaded. */
object PassingFailed : PassingContent
