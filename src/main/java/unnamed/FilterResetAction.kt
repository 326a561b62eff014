package unnamed

import android.content.Context
import co.eltemex.domain.models.ui.MatchFilter
import co.eltemex.domain.models.ui.deselected

/**
 * Holds two unrelated actions, selected by kind. The five fields change meaning per constructor.
 * For kind 0, scope holds applyFilters and context holds setFilters.
 */
class FilterResetAction : VoidCallback {
    @JvmField val kind: Int
    @JvmField val scope: Any?
    @JvmField val context: Any?
    @JvmField val callback: Any?
    @JvmField val settings: Any?
    @JvmField val listener: Any?

    constructor(
        applyFilters: Function3,
        playersState: MutableHolder,
        teamsState: MutableHolder,
        eventsState: MutableHolder,
        setFilters: Function3
    ) {
        kind = 0
        scope = applyFilters
        callback = playersState
        settings = teamsState
        listener = eventsState
        context = setFilters
    }

    constructor(
        scope: CoroutineScope,
        context: Context,
        callback: Function1,
        settings: UserPreferences,
        listener: Listener
    ) {
        kind = 1
        this.scope = scope
        this.context = context
        this.callback = callback
        this.settings = settings
        this.listener = listener
    }

    override fun invoke(): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                val applyFilters = scope as Function3
                val playersState = callback as MutableHolder
                val teamsState = settings as MutableHolder
                val eventsState = listener as MutableHolder
                val setFilters = context as Function3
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
                    playerList.add(deselected(filter as MatchFilter.PlayerFilter))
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
            else -> {
                val coroutineScope = scope as CoroutineScope
                val appContext = context as Context
                val onOpen = callback as Function1
                val preferences = settings as UserPreferences
                val moveListener = listener as Listener
                // The task is launched in the given scope, and invoke returns Unit without waiting
                // for it.
                CoroutineUtils.launch(coroutineScope, null, null, LaunchedTask(appContext, onOpen, preferences, moveListener, null, 4), 3)
                return unit
            }
        }
    }
}
