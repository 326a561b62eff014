package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import co.eltemex.domain.models.ui.JerseyClaiming
import co.eltemex.domain.models.ui.LeaderboardEntry
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.live.R
import kotlinx.coroutines.CoroutineScope

/**
 * The overview's leaderboards, from [model]'s LeaderboardViewModel (statsController): a stat's
 * ranking (the stat's tabs over MatchEventComposables.EventsStateContent), and the row that opens
 * the full leaderboard (MatchEventComposables.MatchEventSheet). A tapped entry goes to [onPlayer]; the
 * picks are reported to [events] (MatchDetailsEventHandler case 5's LeaderboardEvent).
 */
@Composable
fun LeaderboardModule(model: MatchDetailsViewModel, events: Invocable, onPlayer: (LeaderboardEntry) -> Unit) {
    val leaderboards = model.statsController
    val ui by leaderboards.uiState.collectAsState()
    val stats = (ui.stats as? StatsLoaded)?.stats?.takeIf { it.isNotEmpty() } ?: return
    var selected by rememberSaveable { mutableStateOf(stats.first()) }
    val fullState = remember { mutableStateOf(false) }
    var full by fullState
    val context = MatchContext(ui)
    val jersey = (model.sessionTracker.playStream?.jerseyClaiming as? JerseyClaiming.AssignedJersey)?.jerseyNumber
    // a stat shown without its ranking asks for it (MultiCaseSuspendLambda case 10); none: the stats again
    val onStat = callback { stat -> if (stat == null) leaderboards.load() else if (ui.entries[stat] !is EntriesLoaded) leaderboards.loadEvent(stat as MatchEventType) }
    val onEntry = callback { entry -> onPlayer(entry as LeaderboardEntry) }
    // the full leaderboard's settled page (EffectSuspendLambda 5): its stat's ranking asked for, a change of stat reported (FullMetricChanged)
    val onSettled = callback { event ->
        when (event) {
            is EventSelected -> onStat.invoke(event.type)
            is MatchEventChange -> events.invoke(LeaderboardEvent(FullMetricChanged(event.previous, event.type)))
        }
    }
    // the picks: the shown stat (CaseLambda 24: its ranking asked for, its metric tracked), the full leaderboard opened on it (UiActionTask 16)
    val onPick = { pick: Any? ->
        when (pick) {
            is MatchEventSelected -> {
                events.invoke(LeaderboardEvent(MetricSelected(pick.eventType)))
                onStat.invoke(pick.eventType)
            }
            is EventTypeSelected -> events.invoke(LeaderboardEvent(FullOpened(pick.eventType)))
        }
        Unit
    }
    LaunchedEffect(selected) { (CaseLambda(selected, onPick, null, 24) as suspend CoroutineScope.() -> Unit)(this) }
    Column(Modifier.testTag("leaderboards")) {
        BaseEncoder.ChevronRow(0, action { UiActionTask(16, selected, fullState, onPick).invoke() }, pw2(currentComposer), wv4.q, stringResource(R.string.leaderboards_title))
        j85.d(stats, selected, callback { selected = it as MatchEventType }, null, pw2(currentComposer), 0)
        Box(Modifier.height(360.dp)) {
            MatchEventComposables.EventsStateContent(context.entriesFor(selected, null), action { onStat.invoke(selected) }, jersey, onEntry, pw2(currentComposer), 0)
        }
    }
    if (full) {
        val close = action {
            events.invoke(LeaderboardEvent(ClosedEvent)) // its tracking reset (MatchDetailsEventHandler)
            full = false
        }
        Dialog(close, DialogProperties(usePlatformDefaultWidth = false)) {
            Surface(Modifier.fillMaxSize()) {
                MatchEventComposables.MatchEventSheet(
                    context, selected, null, jersey, model.leaderboardTracker.isLive, onSettled,
                    callback { selected = it as MatchEventType }, callback { }, close, wv4.q,
                    callback { entry -> close.invoke(); onEntry.invoke(entry) }, pw2(currentComposer), 0,
                )
            }
        }
    }
}

private fun callback(block: (Any?) -> Unit): av2 = object : av2 {
    override fun invoke(p1: Any?) = block(p1)
}

private fun action(block: () -> Unit): yu2 = object : yu2 {
    override fun invoke() = block()
}
