package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import co.eltemex.domain.models.ui.JerseyClaiming
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.websockets.MomentAddedEvent
import co.eltemex.domain.models.websockets.ScoreEvent
import co.eltemex.domain.models.websockets.SocketEvent
import co.eltemex.domain.models.websockets.TimeEvent
import java.util.UUID

/**
 * The live match's producer panel (ComposeContent 5 on StatsPanels), shown to a user who may
 * produce (the match's producerEnabled): the score and the clock of the producer's view model
 * (StreamViewModel), and its event buttons, whose taps go as producer events (ActionInvoker 12)
 * to WebSocketViewModel.handleEvent, which sends them over the match socket (CoroutineDispatchTask 19).
 */
object ProducerPanels {
    @JvmStatic
    @Composable
    fun panel(socket: WebSocketViewModel, producer: StreamViewModel, stream: PlayStream) {
        val state by producer.viewState.state!!.collectAsState()
        val panelState = state as ScoreboardViewState
        var expanded by rememberSaveable { mutableStateOf(true) }
        val home = stream.ownTeamPlayingHome
        val homeScore = stream.homeScore ?: panelState.homeScore
        val awayScore = stream.awayScore ?: panelState.awayScore
        val command = ProducerCommand(socket, panelState, homeScore, awayScore, home)
        val onEventClick = PanelClick({ expanded = !expanded }, ActionInvoker(command, 12))
        val content = ComposeContent(
            MatchStatsState(panelState.gameClock, homeScore, awayScore, true, false),
            ForegroundState(HomeEntry(home), AwayEntry(!home)), PanelTab(expanded), onEventClick, 5,
        )
        ComposableLambdas.remember(-151515365, content, currentComposer).invoke(null, currentComposer, 1) // a lazy item's content: no scope is read
    }
}

/** The panel's taps: an event type's button goes to the producer events ([onEventType]), the panel itself opens or closes it. */
class PanelClick(private val onToggle: () -> Unit, private val onEventType: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value is MatchEventType) onEventType(value) else onToggle()
    }
}

/** The producer panel's tab: open or closed; it has no jerseys. */
class PanelTab(expanded: Boolean) : OpponentTabState(expanded, null) {
    override fun jerseyClaiming(): JerseyClaiming? = null
}

/**
 * A producer event (ActionInvoker 12's [MatchEventTypeWrapper]) as the socket event that
 * WebSocketViewModel.handleEvent sends, at the panel's position and clock: a score change adds a
 * goal to the producer's own side ([home]: the own team plays home); a period starts or ends; a
 * moment is added. Other types have no socket command.
 */
class ProducerCommand(
    private val socket: WebSocketViewModel, private val state: ScoreboardViewState,
    private val homeScore: Int, private val awayScore: Int, private val home: Boolean,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val id = UUID.randomUUID().toString()
        val time = state.currentPosition.coerceAtLeast(0L)
        val clock = state.gameClock ?: 0L
        socket.handleEvent(
            when ((event as MatchEventTypeWrapper).type) {
                MatchEventType.SCORE_CHANGED -> ScoreEvent(id, SocketEvent.EventType.SCORE_CHANGED,
                    ScoreEvent.Payload(time, homeScore + if (home) 1 else 0, awayScore + if (home) 0 else 1))
                MatchEventType.PERIOD_START -> TimeEvent(id, SocketEvent.EventType.PERIOD_START, TimeEvent.Payload(time, clock))
                MatchEventType.PERIOD_END -> TimeEvent(id, SocketEvent.EventType.PERIOD_END, TimeEvent.Payload(time, clock))
                MatchEventType.MOMENT -> MomentAddedEvent(id, SocketEvent.EventType.MOMENT_ADDED, MomentAddedEvent.Payload(time))
                else -> return
            },
        )
    }
}
