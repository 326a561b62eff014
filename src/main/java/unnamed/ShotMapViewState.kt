package unnamed

import co.eltemex.domain.models.ui.Period
import co.eltemex.domain.models.ui.TeamSide

/** The shot map: its shots, the match's periods, the chosen period (null: the whole match) and team. */
data class ShotMapViewState(
    @JvmField val content: ShotMapContent,
    @JvmField val periods: List<Period>,
    @JvmField val selectedPeriod: Period?,
    @JvmField val selectedTeam: TeamSide,
) {
    companion object {
        /** The copy as MatchDetailsEventHandler calls it: a set bit of [mask] keeps that field (1 content, 2 periods, 4 period, 8 team). */
        @JvmStatic
        fun `copy$default`(s: ShotMapViewState, content: ShotMapContent?, periods: List<Period>?, period: Period?, team: TeamSide?, mask: Int) = ShotMapViewState(
            if (mask and 1 != 0) s.content else content!!, if (mask and 2 != 0) s.periods else periods!!,
            if (mask and 4 != 0) s.selectedPeriod else period, if (mask and 8 != 0) s.selectedTeam else team!!,
        )
    }
}

/** The shot map's shots. */
sealed interface ShotMapContent

/** No shots are asked for yet. */
object InitialPassFilter : ShotMapContent

/** The match's shots. */
data class ShotsLoaded(val shots: List<*>) : ShotMapContent

/** The shots could not be loaded. */
object ShotsFailed : ShotMapContent
