package unnamed

import co.eltemex.domain.models.ui.Period
import co.eltemex.domain.models.ui.TeamSide

/** The shot map: its shots, the match's periods, the chosen period (null: the whole match) and team. */
data class ShotMapViewState(
    val content: ShotMapContent,
    val periods: List<Period>,
    val selectedPeriod: Period?,
    val selectedTeam: TeamSide,
)

/** The shot map's shots. */
sealed interface ShotMapContent

/** No shots are asked for yet. */
object InitialPassFilter : ShotMapContent

/** The match's shots. */
data class ShotsLoaded(val shots: List<*>) : ShotMapContent

/** The shots could not be loaded. */
object ShotsFailed : ShotMapContent
