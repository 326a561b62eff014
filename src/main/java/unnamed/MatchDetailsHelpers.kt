package unnamed

import co.eltemex.domain.models.ui.MatchFilter

object MatchDetailsHelpers {
    /** Whether any of the filters is selected. */
    @JvmStatic
    fun hasSelectedFilters(
        playerFilters: List<MatchFilter.PlayerFilter>,
        teamFilters: List<MatchFilter.TeamFilter>,
        eventFilters: List<MatchFilter.EventFilter>,
    ): Boolean = playerFilters.any { it.selected } || teamFilters.any { it.selected } || eventFilters.any { it.selected }

    /** The loaded match of [state], or null while it loads. */
    @JvmStatic
    fun loadedSelection(state: StreamState): PlayerSelection? = StreamLookup.findPlayStream(state)
}
