package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import co.eltemex.domain.models.ui.TeamSide
import co.eltemex.domain.models.ui.MatchFilter
import co.eltemex.domain.models.ui.deselected

/**
 * Holds two unrelated actions, selected by kind (kind 1 is left out, in FilterResetLaunch.kt). The five fields change meaning per constructor.
 * For kind 0, scope holds applyFilters and context holds setFilters.
 */
@Suppress("UNCHECKED_CAST")
class FilterResetAction : VoidCallback {
    @JvmField val kind: Int
    @JvmField val scope: Any?
    @JvmField val context: Any?
    @JvmField val callback: Any?
    @JvmField val settings: Any?
    @JvmField val listener: Any?

    constructor(
        applyFilters: (Any?, Any?, Any?) -> Any?,
        playersState: MutableState<Any?>,
        teamsState: MutableState<Any?>,
        eventsState: MutableState<Any?>,
        setFilters: (Any?, Any?, Any?) -> Any?
    ) {
        kind = 0
        scope = applyFilters
        callback = playersState
        settings = teamsState
        listener = eventsState
        context = setFilters
    }

    override fun invoke(): Any? {
        val kind = this.kind
        val unit = Unit
        when (kind) {
            0 -> {
                val applyFilters = scope as (Any?, Any?, Any?) -> Any?
                val playersState = callback as MutableState<Any?>
                val teamsState = settings as MutableState<Any?>
                val eventsState = listener as MutableState<Any?>
                val setFilters = context as (Any?, Any?, Any?) -> Any?
                // applyFilters receives the lists before they are cleared, so it sees the
                // selections as they were.
                applyFilters.invoke(playersState.value as List<*>, teamsState.value as List<*>, eventsState.value as List<*>)
                val teams = teamsState.value as List<*>
                // Each list is rebuilt with every filter deselected and then written back to its
                // holder. The order is teams, then players, then events.
                val teamList = ArrayList<Any?>(CollectionUtils.sizeOrDefault(teams, 10))
                for (filter in teams) {
                    teamList.add((filter as MatchFilter.TeamFilter).copy(selected = false))
                }
                teamsState.value = teamList
                val players = playersState.value as List<*>
                val playerList = ArrayList<Any?>(CollectionUtils.sizeOrDefault(players, 10))
                for (filter in players) {
                    playerList.add((filter as MatchFilter.PlayerFilter).deselected())
                }
                playersState.value = playerList
                val events = eventsState.value as List<*>
                val eventList = ArrayList<Any?>(CollectionUtils.sizeOrDefault(events, 10))
                for (filter in events) {
                    eventList.add((filter as MatchFilter.EventFilter).copy(selected = false))
                }
                eventsState.value = eventList
                // setFilters runs only after all three holders hold the deselected lists.
                FilterSync.applyLists(setFilters, playersState, teamsState, eventsState)
                return unit
            }
            else -> return unit // kind 1 is left out (FilterResetLaunch.kt)
        }
    }
}

/** The filter sheet's helpers as the compiled code names them: applyLists, and its FilterChip (FilterSync.kt). */
object FilterSync {
    @JvmStatic
    @Composable
    fun filterChip(text: String, selected: Boolean, onClick: VoidCallback, modifier: Modifier, leadingContent: String? = null, teamSide: TeamSide? = null) =
        FilterChip(text, selected, { onClick.invoke() }, modifier, leadingContent, teamSide)

    /**
     * The filter sheet of FilterScreens.matchDetailsOverlays over [FilterSheet]: the screen's filter
     * lists (its MatchDetailsViewModel's) and the time choices from [spans] with their times; the
     * four list callbacks apply, change, close and reset, each with the sheet's times and event
     * types (SheetLists); Reset is FilterResetAction 0 (reported, all deselected, then applied).
     */
    @JvmStatic
    @Composable
    fun filtersSheet(modifier: Modifier?, spans: List<*>, startMillis: List<*>, endMillis: List<*>, eventCount: Int?, loading: Boolean,
            onApply: ActionFunction, onChange: ActionFunction, onClose: ActionFunction, onReset: ActionFunction,
            onDismiss: VoidCallback, onSheetDismiss: VoidCallback) {
        val model = graphViewModel(MatchDetailsViewModel::class)
        val state by model.stateFlow.collectAsState()
        val filters = state.filterLists()
        var events by remember(filters.eventFilters) { mutableStateOf(filters.eventFilters) } // the sheet's event types (FilterChipsContent kind 1)
        FilterSheet(
            modifier = modifier ?: Modifier, playerFilters = filters.playerFilters, teamFilters = filters.teamFilters,
            timeFilters = spans.mapIndexed { i, item -> item as? MatchFilter.TimeFilter ?: MatchFilter.TimeFilter(item.toString(), startMillis[i] as Long, endMillis[i] as Long) },
            filteredClipCount = eventCount, isLoadingCount = loading,
            onApply = { p, t, e -> onApply.invoke(p, t, SheetLists(e, events)) }, onSelectAll = { p, t, e -> onChange.invoke(p, t, SheetLists(e, events)) },
            onReset = { p, t, e -> onClose.invoke(p, t, SheetLists(e, events)) },
            onClear = { p, t, e ->
                FilterResetAction(
                    { a, b, c -> onReset.invoke(a, b, SheetLists(e, c as List<MatchFilter.EventFilter>)) },
                    mutableStateOf<Any?>(p), mutableStateOf<Any?>(t), mutableStateOf<Any?>(filters.eventFilters),
                    { a, b, c -> onApply.invoke(a, b, SheetLists(e.map { it.copy(selected = false) }, c as List<MatchFilter.EventFilter>)) },
                ).invoke()
            },
            onDismiss = { onDismiss.invoke() }, onSheetDismiss = { onSheetDismiss.invoke() },
            eventFilters = filters.eventFilters, onEventsChanged = { events = it },
        )
    }

    /** Hands the three holders' lists to [block] (the filter sheet's applyLists). */
    fun applyLists(block: (Any?, Any?, Any?) -> Any?, players: MutableState<Any?>, teams: MutableState<Any?>, events: MutableState<Any?>) {
        block(players.value, teams.value, events.value)
    }
}
