package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.Player
import co.eltemex.domain.models.ui.TeamSide
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/*
 * What the app cases of DispatchingFunction (and the main screen's files) take from classes found
 * nowhere in the tree: each type names only the members its callers use. The match-details and
 * player cases (9, 10, 12, 13) are joined by those areas: the classes that create them hand in
 * these.
 */

/** Opens a screen of the root graph by its route, as the main screen's handlers do. */
object MainScreenRoutes {
    @JvmStatic
    fun navigate(navigator: DestinationsNavigator, route: String) = navigator.open(route)
}

/** Cases 3 and 11: keeps a lifecycle's latest event in [state] (mode 0 a lifecycle, 1 an owner's). */
class ObserverAdapter(private val state: MutableState<Any?>, val mode: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        state.value = event
    }
}

/** The effects' disposal: 6 and 7 remove the observer again; 8 ends the player's effect. */
class DeferredAction(private val kind: Int, private val owner: Any?, private val value: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            6 -> (owner as Lifecycle).removeObserver(value as LifecycleEventObserver)
            7 -> (owner as LifecycleOwner).lifecycle.removeObserver(value as LifecycleEventObserver)
            else -> Unit
        }
    }
}

/** Case 9: the match-details screen state whose selection picks the player of an event type. */
interface EventTypeScreenState {
    val selection: SelectionState?
}

interface SelectionState

/** A selection of one of the own team's jerseys. */
class JerseyRef(@JvmField val player: Player) : SelectionState

data class PlayerKey(val jerseyNumber: String?, val side: TeamSide)

/** Case 9's intent: the event type chosen, with the selected player's key; [mask] is the call's default mask. */
data class MatchEventTypeWrapper(val type: MatchEventType, val playerKey: PlayerKey?, val extra: Any?, val mask: Int)

/** Case 10's intent: a leaderboard entry's player tapped. */
data class PlayerTapped(val playerKey: PlayerKey)

enum class ClickSource { OVERVIEW_LEADERBOARD }

/** Case 10: where to open the tapped player (own side, has an id, from where, the id). */
data class PlayerNavigation(val ownSide: Boolean, val hasPlayerId: Boolean, val source: ClickSource, val playerId: String?)

/** Case 12: the player ready for its view. */
data class PlayerReady(val player: ExoPlayer)

/** Case 13: the jersey-claim form's state. */
interface ClaimState {
    val loading: MutableState<Boolean>
    val showForm: MutableState<Boolean>
}

/** Case 13's intent: a jersey claimed (the player id only for a jersey already claimed). */
data class JerseyClaimed(val number: String, val playerId: String?)

/** Case 27: the club picker's choice of a club and one of its teams. */
fun interface ClubCallback {
    fun select(clubId: String, teamId: String)
}

/** An unmatched `when` branch. */
object Branches {
    @JvmStatic
    fun noMatch() {
        throw NoWhenBranchMatchedException()
    }
}

/** Case 24: the player stats reset to their not-loaded state (the other parts kept). */
object PlayerStatsResets {
    @JvmStatic
    fun withPlayerStats(state: PlayerStatsUiState, playerStats: PlayerStatsContent) = state.copy(playerStats = playerStats)
}

/** The club-search prompt's actions (DispatchingFunction case 6). */
enum class ClubSearchAction { CLICK, DISMISS }

/** The club-search prompt's state: [setClosed] keeps its dismissal. */
interface ClubSearchState {
    fun setClosed(closed: Boolean)
}
