package unnamed

import co.eltemex.domain.models.ui.MatchFilter

/** The match's event filters (players, teams, event types) as the filter sheet shows them. */
sealed interface FiltersState

/** The filters are not loaded yet. */
object NoSelection : FiltersLoading

/** The match's filters; [timeRange] is the time filter's choices, null when the match has none. */
data class FiltersLoaded(val filters: MatchFilters, @JvmField val timeRange: TimeFilters? = null) : FiltersState

/** The match's filters by kind. */
data class MatchFilters(
    val playerFilters: List<MatchFilter.PlayerFilter>,
    val teamFilters: List<MatchFilter.TeamFilter>,
    val eventFilters: List<MatchFilter.EventFilter>,
)

/** The time filter's choices: its items with their start and end times in milliseconds. */
data class TimeFilters(@JvmField val items: List<Any?>, @JvmField val startMillis: List<Long>, @JvmField val endMillis: List<Long>)

object TimeRangeDefaults {
    /** No choices. */
    @JvmField
    val EMPTY: List<Nothing> = emptyList()
}

/** The filters could not be loaded. */
object FiltersFailed : FiltersState
