package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.eltemex.domain.models.ui.JerseyClaiming
import co.eltemex.domain.models.ui.MatchFilter
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.TeamSide
import co.eltemex.domain.models.ui.WhatsNewAnnouncement
import co.eltemex.live.R
import kotlinx.coroutines.CoroutineScope

/** The match screen's overlays (FilterScreens.matchDetailsOverlays): which sheet or dialog is up. */
class OverlayState(
    @JvmField val showFilters: MutableState<Boolean> = mutableStateOf(false),
    @JvmField val showOptions: MutableState<Boolean> = mutableStateOf(false),
    @JvmField val activeSheet: MutableState<SheetRequest?> = mutableStateOf(null),
    @JvmField val pendingDialog: MutableState<String?> = mutableStateOf(null),
) : InputState, JerseyClaimHolder {
    /** The confirm dialog's pending choice, as UiActionTask 13 (DialogConfirm) clears it once confirmed. */
    @Suppress("UNCHECKED_CAST")
    override val draft: MutableState<Any?> get() = pendingDialog as MutableState<Any?>

    /** A jersey claim sent and not yet seen assigned (the claim sets it); CaseLambda 19 then opens your performance sheet. */
    override val claimPending: MutableState<Boolean> = mutableStateOf(false)

    /** The sheet CaseLambda 19 asks for (a PendingAction), as the performance sheet's request. */
    override val pendingAction: MutableState<Any?> = object : MutableState<Any?> {
        override var value: Any?
            get() = activeSheet.value
            set(action) { activeSheet.value = (action as PendingAction?)?.let { SheetRequest.of(it) } }

        override fun component1(): Any? = value
        override fun component2(): (Any?) -> Unit = { value = it }
    }
}

/** The performance sheets' kinds. */
enum class SheetType { YOUR_PERFORMANCE, OPPONENT_PERFORMANCE }

/** A performance sheet asked for: its [type], of the own team or the opponent, for [reference]. */
data class SheetRequest(@JvmField val type: SheetType, @JvmField val isOwnTeam: Boolean, @JvmField val reference: String) :
    PendingAction(isOwnTeam, type == SheetType.YOUR_PERFORMANCE, null, reference) {
    companion object {
        /** CaseLambda 19's claim: the own team's performance sheet ([PendingAction.action] CLAIM_JERSEY). */
        fun of(action: PendingAction) = action as? SheetRequest ?: SheetRequest(SheetType.YOUR_PERFORMANCE, action.payloadA, action.action?.name ?: "")
    }
}

/** A sheet's look: its title (a string id). */
data class SheetStyle(@JvmField val titleRes: Int)

/** A sheet's options (string ids), each offered as a button. */
data class SheetConfig(@JvmField val options: List<Int>)

/** The overlays' looks and switches. */
class MatchStyle(
    @JvmField val performanceStyle: SheetStyle,
    @JvmField val defaultStyle: SheetStyle,
    @JvmField val claimingEnabled: Boolean,
    @JvmField val sheetConfig: SheetConfig,
    @JvmField val optionsStyle: OptionsStyle,
)

/** The options sheet's entries: each option's label (a string id) and its value (UiActionTask 5 picks it). */
class OptionsStyle(@JvmField val options: Map<Int, OptionValue>)

/** The match's options: clearing the applied filters asks for confirmation first (the confirm dialog). */
enum class MatchOption(@JvmField val label: Int) : OptionValue { CLEAR_FILTERS(R.string.match_option_clear_filters) }

/** One feature of the what's-new sheet: its icon, title and text. */
class FeatureItem(@JvmField val icon: Int, @JvmField val title: String, @JvmField val text: String)

/** The what's-new sheet of the match analytics was dismissed (ActionCallback 7). */
object AnalyticsWhatsNewDismissed

/** An option of the options sheet was chosen. */
data class OptionChosen(val option: Any?)

/** The options sheet's own entries: share the match, or report it. */
object OptionsShareRequested
object OptionsDismissed

/** A performance sheet's option chosen; its selection made with [style]. */
data class SheetOptionChosen(val request: SheetRequest, val option: Any?)
data class SheetSelected(val request: SheetRequest, val style: SheetStyle, val value: Any?)

/** The filter sheet's state while it loads: the filters are not loaded yet. */
interface FiltersLoading : FiltersState


object StateUtils {
    /** The stream of a loaded [state], else null. */
    @JvmStatic
    fun successValue(state: StreamState): LoadedState? = (state as? PlayerSelection)?.let { LoadedState(it.playStream) }

    /** The items [predicate] keeps. */
    @JvmStatic
    fun filterList(items: List<*>, predicate: JerseyFilter): List<*> =
        items.filter { item -> (item as? PlayerJersey)?.let { it.number == predicate.jerseyNumber } ?: true }
}


/** An effect body run in the effect's coroutine. */
fun interface SuspendCallback {
    suspend fun run(scope: CoroutineScope)
}

/**
 * The overlays' effect blocks: 18 is CaseLambda 18 (a performance sheet shown: its request to [first], the
 * handler, as a JerseyClaimAction); 19 is CaseLambda 19 ([first] the overlay state, [second] the view state: a
 * pending claim now assigned opens your performance sheet).
 */
class EffectBlock(private val first: Any?, private val second: Any?, continuation: Any?, private val kind: Int) : SuspendCallback, CommandFunction {
    // the inline player's blocks (4, 5, 6: PlayerEffectBlocks), run as LaunchedEffect bodies
    override fun invoke(p1: Any?, p2: Any?): Any? = callSuspend(p2 as kotlin.coroutines.Continuation<*>) { run(p1 as CoroutineScope) }

    override suspend fun run(scope: CoroutineScope) {
        if (kind in 4..6) {
            PlayerEffectBlocks.run(kind, first, second)
        } else if (kind == 18) {
            (CaseLambda(first, second, null, 18) as suspend CoroutineScope.() -> Unit)(scope)
        } else {
            (CaseLambda(first, second, null, 19) as suspend CoroutineScope.() -> Unit)(scope)
        }
    }
}

/** The performance sheet's opening effect (6): the sheets' options are reported shown. */
class ActionEffect(private val handler: ActionHandler, private val kind: Int) : SuspendCallback {
    override suspend fun run(scope: CoroutineScope) {
        handler.invoke(OptionsDismissed.takeIf { kind != 6 } ?: SheetsOpened)
    }
}

object SheetsOpened

/** The filter sheet's lists to the handler: 1 applied, 2 changed, 3 closed, 4 reset. */
class ActionForwarder(private val handler: ActionHandler, private val kind: Int) : ActionFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(players: Any?, teams: Any?, times: Any?): Any? {
        val p = players as List<MatchFilter.PlayerFilter>
        val t = teams as List<MatchFilter.TeamFilter>
        val lists = times as? SheetLists
        return handler.invoke(
            when (kind) {
                1 -> FilterSaved(p, t, lists?.events ?: emptyList(), lists?.times ?: emptyList())
                2 -> FiltersChangedEvent(p, t, lists?.events ?: emptyList<Any>())
                3 -> FilterCleared
                else -> FilterReset
            }
        )
    }
}

/** Closes an overlay: 2 the filter sheet, 1 the confirm dialog. */
class OverlayDismiss(private val state: OverlayState, private val kind: Int) : VoidCallback {
    override fun invoke(): Any? {
        if (kind == 2) state.showFilters.value = false else state.pendingDialog.value = null
        return Unit
    }
}

/** The options sheet's choice: the sheet closes and the option goes to the handler. */
class OptionsAction(private val kind: Int, private val state: OverlayState, private val handler: ActionHandler) : ActionHandler {
    override fun invoke(option: Any?): Any? {
        state.showOptions.value = false
        return handler.invoke(OptionChosen(option))
    }
}

/** 3: the options sheet's share; 1: the options sheet dismissed; 2: the performance sheet dismissed. */
class OverlayAction private constructor(private val state: OverlayState, private val handler: ActionHandler, private val kind: Int, unit: Unit) : VoidCallback {
    constructor(state: OverlayState, handler: ActionHandler, kind: Int) : this(state, handler, kind, Unit)
    constructor(handler: ActionHandler, state: OverlayState, kind: Int) : this(state, handler, kind, Unit)

    override fun invoke(): Any? {
        when (kind) {
            3 -> { state.showOptions.value = false; handler.invoke(OptionsShareRequested) }
            1 -> { state.showOptions.value = false; handler.invoke(OptionsDismissed) }
            else -> state.activeSheet.value = null
        }
        return Unit
    }
}

/** The performance sheet's option: reported, then the sheet closes. */
class SheetAction(private val request: SheetRequest, private val state: OverlayState, private val handler: ActionHandler, kind: Int) : ActionHandler {
    override fun invoke(option: Any?): Any? {
        handler.invoke(SheetOptionChosen(request, option))
        state.activeSheet.value = null
        return Unit
    }
}

/** The performance sheet's selection in [style]. */
class SheetSelection(private val handler: ActionHandler, private val state: OverlayState, private val style: SheetStyle, private val request: SheetRequest) : ActionHandler {
    override fun invoke(value: Any?): Any? = handler.invoke(SheetSelected(request, style, value))
}

/** The confirm dialog's confirmation: UiActionTask 13 (the pending choice to the handler as a TextInput, then cleared). */
class DialogConfirm(kind: Int, handler: ActionHandler, pending: String, state: OverlayState) : VoidCallback {
    private val task = UiActionTask(kind, handler, pending, state)

    override fun invoke(): Any? = task.invoke()
}

/** The restart blocks of FilterScreens' composables. */
class ActionRestart(private val changed: Int, kind: Int, private val handler: ActionHandler) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, f: Int) =
        FilterScreens.analyticsWhatsNewSheet(handler, AppComposer(c), changed or 1)
}

class DialogRestart(private val confirm: VoidCallback, private val dismiss: VoidCallback, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, f: Int) =
        FilterScreens.confirmDialog(confirm, dismiss, AppComposer(c), changed or 1)
}

class SheetRestart(
    private val request: SheetRequest, private val state: OverlayState, private val viewState: MatchDetailsViewState,
    private val style: MatchStyle, private val handler: ActionHandler, private val changed: Int, kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, f: Int) = FilterScreens.performanceSheet(
        request, state, viewState, style, handler, AppComposer(c), changed or 1)
}

class ScreenRestart(
    private val state: OverlayState, private val viewState: MatchDetailsViewState, private val style: MatchStyle,
    private val handler: ActionHandler, private val changed: Int, kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, f: Int) = FilterScreens.matchDetailsOverlays(
        state, viewState, style, handler, AppComposer(c), changed or 1)
}

/** A restart scope's block, set after the group ends (AppComposer.endRestartGroup). */
class ScopeUpdate {
    @JvmField
    var block: Any? = null

    @JvmField
    var updateBlock: Any? = null // the same, as LoadingState sets it (UiComposer.endRestartGroup)
}

/** The sheets' and dialog's bodies (material3). */
@OptIn(ExperimentalMaterial3Api::class)
object FilterScreenParts {
    @JvmStatic
    @Composable
    fun FeatureSheet(title: String, text: String, items: List<*>, button: String, onButton: VoidCallback, onDismiss: VoidCallback) {
        androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss.invoke() }) {
            Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(16.dp)) {
                Text(title)
                Text(text)
                items.forEach { item ->
                    val feature = item as FeatureItem
                    Row(Modifier.padding(vertical = 8.dp)) {
                        Image(painterResource(feature.icon), contentDescription = null)
                        Column(Modifier.padding(start = 12.dp)) { Text(feature.title); Text(feature.text) }
                    }
                }
                Button(onClick = { onButton.invoke() }, modifier = Modifier.fillMaxWidth()) { Text(button) }
            }
        }
    }

    @JvmStatic
    @Composable
    fun OptionsSheet(config: OptionsStyle, onOption: ActionHandler, onShare: VoidCallback, onDismiss: VoidCallback) {
        val picked = remember { mutableStateOf<OptionValue?>(null) }
        androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss.invoke() }) {
            Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(16.dp)) {
                IconButton(onClick = { onShare.invoke() }) { Icon(Icons.Default.Share, contentDescription = stringResource(R.string.share_match)) }
                config.options.entries.forEach { entry -> TextButton(onClick = { UiActionTask(5, entry, onOption, picked).invoke() }) { Text(stringResource(entry.key)) } }
            }
        }
    }

    @JvmStatic
    @Composable
    fun PerformanceSheet(
        onDismiss: VoidCallback, onOption: ActionHandler, onSelect: ActionHandler, config: SheetConfig,
        style: SheetStyle, side: TeamSide, teamName: String?, date: String?, canClaim: Boolean,
    ) {
        androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss.invoke() }) {
            Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(16.dp)) {
                Text(stringResource(style.titleRes))
                teamName?.let { Text(it) }
                date?.let { Text(it) }
                config.options.forEach { id -> TextButton(onClick = { onSelect.invoke(id) }) { Text(stringResource(id)) } }
                if (side == TeamSide.OWN) JerseyPrompt(canClaim, onOption) // the jersey prompt: claim, or give the jersey up
            }
        }
    }

    @JvmStatic
    @Composable
    fun ConfirmDialog(onDismiss: VoidCallback, confirm: @Composable () -> Unit, dismiss: @Composable () -> Unit,
            title: @Composable () -> Unit, text: @Composable () -> Unit) {
        AlertDialog(onDismissRequest = { onDismiss.invoke() }, confirmButton = confirm, dismissButton = dismiss, title = title, text = text)
    }

    @JvmStatic
    @Composable
    fun DialogButtonContent(kind: Int, onClick: VoidCallback) {
        TextButton(onClick = { onClick.invoke() }) { Text(stringResource(if (kind == 6) R.string.confirm_dialog_confirm else R.string.confirm_dialog_cancel)) }
    }

    @JvmStatic
    @Composable
    fun DialogText(id: Int) {
        Text(stringResource(id))
    }

    @JvmStatic
    @Composable
    fun SheetEffect(type: SheetType, reference: String, block: SuspendCallback) {
        LaunchedEffect(type, reference) { block.run(this) }
    }

    @JvmStatic
    @Composable
    fun KeyedEffect(key: Any?, block: SuspendCallback) {
        LaunchedEffect(key) { block.run(this) }
    }
}

/**
 * The match screen's overlays (FilterScreens.matchDetailsOverlays) over [state], shown as [overlays]
 * holds them: the match analytics' what's-new sheet while StatefulHandler holds it unseen (its
 * dismissal keeps it seen); the screen's actions go to [events] (MatchDetailsEventHandler case 5);
 * the filter sheet closes when it is left; the options sheet's share shares the match (ContextBinder 2).
 */
@Composable
fun MatchOverlays(events: Invocable, overlays: OverlayState, state: MatchDetailsViewState) {
    val whatsNew = graphViewModel(StatefulHandler::class)
    val unseen by whatsNew.unseen.collectAsState()
    val context = androidx.compose.ui.platform.LocalContext.current
    val model = graphViewModel(MatchDetailsViewModel::class)
    val assigned = (state.jerseyClaiming as? JerseyClaiming.AssignedJersey)?.jerseyNumber
    val style = remember(assigned != null) { // with a jersey assigned, the sheet offers your performance (its selection)
        val options = if (assigned != null) listOf(R.string.your_performance) else emptyList()
        MatchStyle(SheetStyle(R.string.team_side_own), SheetStyle(R.string.team_side_opponent), true, SheetConfig(options), OptionsStyle(MatchOption.entries.associateBy { it.label }))
    }
    val current by androidx.compose.runtime.rememberUpdatedState(state)
    // your performance (ActionCallback's default case): the overview, your jersey selected on its focus card (its heatmap)
    val yourPerformance = remember(events, model) {
        StatsNavigator { args ->
            val jersey = (current.jerseyClaiming as? JerseyClaiming.AssignedJersey)?.jerseyNumber
            if (args.section == StatsSection.YOUR_PERFORMANCE && jersey != null) {
                events.invoke(FilterAbandonedEvent(MatchDetailsTab.Overview))
                model.sessionTracker.selectTeam(jersey, TeamSide.OWN)
            }
        }
    }
    val handler = remember(events, whatsNew, overlays, yourPerformance) {
        object : ActionHandler {
            override fun invoke(event: Any?): Any? {
                when (event) {
                    AnalyticsWhatsNewDismissed -> whatsNew.markSeen(WhatsNewAnnouncement.MATCH_ANALYTICS)
                    OptionsShareRequested -> ContextBinder(2, current, context).invoke()
                    is OptionChosen -> (event.option as? MatchOption)?.let { overlays.pendingDialog.value = it.name } // confirmed first
                    is TextInput -> if (event.text == MatchOption.CLEAR_FILTERS.name) clearFilters(events, current) // the confirm dialog's confirmation
                    is JerseyClaimAction -> events.invoke(JerseyPromptShown) // the jersey sheet shown (CaseLambda 18), reported once
                    is SheetOptionChosen -> { // a jersey claimed (pending until assigned: CaseLambda 19 then opens your performance sheet), or given up
                        if (event.option is co.eltemex.domain.models.ui.Jersey) overlays.claimPending.value = true
                        jerseyOption(model, events, event.option)
                    }
                    is SheetSelected -> if (event.value == R.string.your_performance) ActionCallback(29, this, yourPerformance).invoke() // the sheet dismissed, then your performance
                    DismissSignal -> overlays.activeSheet.value = null
                    is FiltersChanged -> {
                        if (event == FilterCleared) overlays.showFilters.value = false // the sheet's close
                        events.invoke(event)
                    }
                }
                return Unit
            }
        }
    }
    val shown = state.copy(showAnalyticsWhatsNewSheet = WhatsNewAnnouncement.MATCH_ANALYTICS in unseen, filtersState = periodSpans(state))
    FilterScreens.matchDetailsOverlays(overlays, shown, style, handler, AppComposer(currentComposer), 0)
}

/**
 * The filters of [state] with their time choices: as kept when a sheet applied them (FilterSaved),
 * else the loaded match's periods, none chosen.
 */
fun periodSpans(state: MatchDetailsViewState): FiltersState {
    val loaded = state.filtersState as? FiltersLoaded ?: return state.filtersState
    if (loaded.timeRange != null) return loaded
    val periods = StreamLookup.findPlayStream(state.streamState)?.playStream?.periods.orEmpty()
    return loaded.copy(timeRange = TimeSpans.of(periods.map { MatchFilter.TimeFilter(it.name, it.startTime * 1000L, it.endTime * 1000L) }))
}

object TimeSpans {
    /** The time choices of [times] (the filters themselves, with their choice, and their times). */
    @JvmStatic
    fun of(times: List<MatchFilter.TimeFilter>) = TimeFilters(times, times.map { it.startMillis }, times.map { it.endMillis })
}

/** The filter sheet's time and event lists, handed with its players and teams (ActionForwarder). */
class SheetLists(@JvmField val times: List<MatchFilter.TimeFilter>, @JvmField val events: List<MatchFilter.EventFilter>)

/**
 * The options sheet's "clear filters", once confirmed: the filter sheet's reset (FilterResetAction 0) over
 * [state]'s applied filters: FilterReset reported, every filter deselected, then applied (FilterSaved).
 */
@Suppress("UNCHECKED_CAST")
private fun clearFilters(events: Invocable, state: MatchDetailsViewState) {
    val lists = state.filterLists()
    FilterResetAction(
        { _, _, _ -> events.invoke(FilterReset) },
        mutableStateOf<Any?>(lists.playerFilters), mutableStateOf<Any?>(lists.teamFilters), mutableStateOf<Any?>(lists.eventFilters),
        { p, t, e -> events.invoke(FilterSaved(p as List<MatchFilter.PlayerFilter>, t as List<MatchFilter.TeamFilter>, e as List<MatchFilter.EventFilter>)) },
    ).invoke()
}
