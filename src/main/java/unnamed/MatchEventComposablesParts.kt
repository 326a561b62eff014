package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.eltemex.domain.models.ui.LeaderboardEntry
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.TeamSide
import co.eltemex.live.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The names MatchEventComposables (the leaderboard sheet) calls Compose, its callbacks and the
 * leaderboards' states by, handed on to the real runtime, foundation and material3.
 */

/** Runs a composable [block] in [composer]'s composition and gives its value. */
@Suppress("UNCHECKED_CAST")
internal fun <T> evalIn(composer: pw2, block: @Composable () -> T): T = (block as (Composer, Int) -> T).invoke(composer.composer, 1)

/** A restart scope's block: recomposition runs [d]. */
class c76 {
    @JvmField
    var d: Function2<Composer, Int, *> = { _, _ -> Unit }
}

/** The composition's local values, as the inlined layouts hand them to their node. */
class po5(@JvmField val map: CompositionLocalMap)

/** A modifier under the sheet's names: every one it builds is a [wv4]; [g] is then. */
interface zv4 : Modifier {
    fun g(other: Modifier): zv4
}

open class wv4(modifier: Modifier) : zv4, Modifier by modifier {
    override fun g(other: Modifier): zv4 = then(other).box()

    companion object {
        /** The empty modifier. */
        @JvmField
        val q = wv4(Modifier)
    }
}

/** fillMaxSize, as Size's FillElement. */
class FillElement(modifier: Modifier) : wv4(modifier)


/** Modifier.padding(start = [start] dp). */
fun paddingStart(modifier: Modifier, start: Float): zv4 = modifier.padding(start = start.dp).box()

internal fun Modifier.box(): wv4 = this as? wv4 ?: wv4(this)

/** A click callback with one argument (a stat, a side, an entry). */
interface av2 : (Any?) -> Unit

/** A callback without argument. */
interface yu2 : () -> Unit

/** An effect's suspend body (LaunchedEffect's block). */
interface ov2 : (CoroutineScope, Continuation<Unit>) -> Any?

/** A remembered composable lambda ([lambda]: Compose's ComposableLambda). */
class az0(@JvmField val lambda: ComposableLambda)

/** A remembered mutable state. */
class g05(state: MutableState<Any?>) : MutableState<Any?> by state

/** The slot table's empty marker: what [pw2.N] gives for Composer.Empty. */
class gg0 private constructor() {
    companion object {
        @JvmField
        val EMPTY = gg0()
    }
}

object v01 {
    @JvmField
    val a: gg0 = gg0.EMPTY
}

/** A pair: a side and its label resource. */
class mk5(@JvmField val a: Any?, @JvmField val b: Any?)

object pj8 {
    @JvmStatic
    fun C(items: Array<Any?>): List<Any?> = items.toList()

    @JvmStatic
    fun l(modifier: Modifier, color: Long, shape: Shape): zv4 = modifier.background(Color(color.toULong()), shape).box()
}

/** The leaderboards as the sheet reads them: the ranked stats ([a]) and each stat's ranking. The list's overview item (ScreenStateMapper's router) composes the host's modules through [Modules]. */
open class MatchContext(@JvmField val a: qi7, @JvmField val entries: Map<MatchEventType, LeaderboardEntriesState>) {
    constructor(state: LeaderboardUiState) : this(state.stats, state.entries)

    /** The overview's modules, as the host composes them. */
    @androidx.compose.runtime.Composable
    open fun Modules() = Unit

    /** [type]'s ranking for [side] (null: both teams). */
    fun entriesFor(type: MatchEventType, side: TeamSide?): jy3 = when (val state = entries[type]) {
        null, EntriesLoading -> iy3.a
        EntriesFailed -> gy3.a
        is EntriesLoaded -> {
            val shown = if (side == null) state.entries else state.entries.filter { it.teamSide == side }
            if (shown.isEmpty()) fy3.a else hy3(shown)
        }
    }
}

/** The ranked stats' state: LeaderboardStatsState's loading ([pi7]), failed ([ni7]) and loaded ([oi7]). */
interface qi7

object pi7 {
    @JvmField
    val a: qi7 = StatsLoading
}

object ni7 {
    @JvmField
    val a: qi7 = StatsFailed
}

open class oi7(@JvmField val a: List<MatchEventType>) : qi7

/** One page's ranking: loading, failed, empty or loaded. */
sealed class jy3

class iy3 private constructor() : jy3() {
    companion object {
        @JvmField
        val a = iy3()
    }
}

class gy3 private constructor() : jy3() {
    companion object {
        @JvmField
        val a = gy3()
    }
}

class fy3 private constructor() : jy3() {
    companion object {
        @JvmField
        val a = fy3()
    }
}

data class hy3(@JvmField val a: List<LeaderboardEntry>) : jy3()

object wz2 {
    @JvmStatic
    fun J(value: Any?): g05 = g05(mutableStateOf(value))

    /** The loading indicator, centred in [modifier]. */
    @JvmStatic
    fun h(changed: Int, defaults: Int, composer: pw2, modifier: Modifier) = evalIn(composer) {
        Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

class sv0(policy: MeasurePolicy) : MeasurePolicy by policy

class lj4(policy: MeasurePolicy) : MeasurePolicy by policy

object rv0 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: pw2, changed: Int): sv0 =
        sv0(LayoutPolicies.column(arrangement, alignment, composer.composer, changed))
}

object rc0 {
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): lj4 = lj4(LayoutPolicies.box(alignment, propagateMinConstraints))
}

object se0 {
    @JvmField
    val C = t90(Alignment.CenterVertically)

    @JvmField
    val D = t90(Alignment.Bottom)

    @JvmField
    val E: Alignment.Horizontal = Alignment.Start

    @JvmField
    val s: Alignment = Alignment.TopStart
}

object j85 {
    @JvmField
    val q: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val s: Arrangement.Vertical = Arrangement.Top

    /** An icon button ([content]) calling [onClick]. */
    @JvmStatic
    fun c(onClick: yu2, modifier: Modifier, enabled: Boolean, colors: Any?, content: az0, composer: pw2, changed: Int, defaults: Int) = evalIn(composer) {
        IconButton(onClick = onClick, modifier = modifier) { content.lambda.invoke(currentComposerOf(), 0) }
    }

    /** The stats' tabs: [types] with [selected] marked; a tap hands its stat to [onSelected]. */
    @JvmStatic
    fun d(types: List<*>, selected: MatchEventType?, onSelected: av2, modifier: Modifier?, composer: pw2, changed: Int) = evalIn(composer) {
        val index = types.indexOf(selected).coerceAtLeast(0)
        ScrollableTabRow(selectedTabIndex = index, modifier = modifier ?: Modifier, edgePadding = 20.dp) {
            types.forEachIndexed { i, type ->
                Tab(selected = i == index, onClick = { onSelected.invoke(type) }, text = { Text((type as MatchEventType).displayName) })
            }
        }
    }
}

@Composable
private fun currentComposerOf(): Composer = androidx.compose.runtime.currentComposer

object bn0 {
    @JvmStatic
    fun U(modifier: Modifier, all: Float): zv4 = modifier.padding(all.dp).box()

    @JvmStatic
    fun Q(composer: pw2, modifier: Modifier): zv4 = composer.composer.materialize(modifier).box()

    @JvmStatic
    fun r(modifier: Modifier, shape: Shape): zv4 = modifier.clip(shape).box()

    @JvmStatic
    fun V(modifier: Modifier, horizontal: Float, vertical: Float): zv4 = modifier.padding(horizontal.dp, vertical.dp).box()

    /** A sheet's title bar: [title], then its [actions] at the end. */
    @JvmStatic
    fun b(title: String, modifier: Modifier, navigation: Any?, elevation: Float, actions: az0, composer: pw2, changed: Int, defaults: Int) = evalIn(composer) {
        Row(modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            actions.lambda.invoke(this, currentComposerOf(), 0)
        }
    }
}

/** ComposeUiNode's constructor and setters, as NodeSetters holds them. */
@Suppress("UNCHECKED_CAST")
object p01 {
    @JvmField
    val b: z11 = z11(NodeSetters.factory as () -> Any?)

    @JvmField
    val f: Any = NodeSetters.setMeasurePolicy

    @JvmField
    val e: Any = NodeSetters.setLocalMap

    @JvmField
    val g: Any = NodeSetters.setCompositeKeyHash

    @JvmField
    val h: Any = NodeSetters.applyOnDeactivated

    @JvmField
    val d: Any = NodeSetters.setModifier
}

class z11(factory: () -> Any?) : () -> Any? by factory

/** The inlined layouts' node updates, handed on to NodeUpdater (Compose's Updater). */
object vf7 {
    /** [owner]'s default view-model factory, if it has one. */
    @JvmStatic
    fun l(owner: kb8): Any? = (owner.owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

    /** [owner]'s default creation extras (none without a default factory). */
    @JvmStatic
    fun k(owner: kb8): lc1 = lc1(
        (owner.owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty,
    )

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(setter: Any, composer: pw2, value: Any?) =
        NodeUpdater.set(setter as Any.(Any?) -> Unit, composer.composer, if (value is po5) value.map else value)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(composer: pw2, hash: Int, setter: Any) = NodeUpdater.setKeyHash(composer.composer, hash, setter as Any.(Int) -> Unit)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(composer: pw2, block: Any) = NodeUpdater.init(composer.composer, block as Any.() -> Unit)
}

/** The sheet's team pick: kept in the sheet ([side]) and reported ([onTeamChanged]). */
class ij(
    private val live: Boolean,
    private val onTeamChanged: av2,
    private val onEventSelected: av2,
    private val side: g05,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : av2 {
    override fun invoke(p1: Any?) {
        side.value = p1
        onTeamChanged.invoke(p1)
    }
}

/** The column's remaining height. */
object tv0 {
    @JvmStatic
    fun a(modifier: Modifier): zv4 = modifier.fillMaxHeight().box()
}

object zb7 {
    @JvmStatic
    fun h(id: Int, args: Array<Any?>, composer: pw2): String = evalIn(composer) { stringResource(id, *args.map { it ?: "" }.toTypedArray()) }

    @JvmStatic
    fun g(id: Int, composer: pw2): String = evalIn(composer) { stringResource(id) }
}

/** The stats' load tried again: [onEventSelected] with no stat. */
class t(private val onEventSelected: av2, @Suppress("UNUSED_PARAMETER") kind: Int) : yu2 {
    override fun invoke() = onEventSelected.invoke(null)
}

/** An error with its retry button. */
object m48 {
    @JvmStatic
    fun b(title: String, retry: String, onRetry: yu2, modifier: Modifier, body: String?, composer: pw2, changed: Int, defaults: Int) = evalIn(composer) {
        Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            if (body != null) Text(body)
            Button(onClick = onRetry) { Text(retry) }
        }
    }
}

object r91 {
    /** Closes the replace group [key] of a state no branch takes, and gives the failure to throw. */
    @JvmStatic
    fun d(composer: pw2, key: Int, node: Boolean): IllegalStateException {
        composer.Z(key)
        composer.p(node)
        return IllegalStateException("no branch for this state")
    }
}

/** The page count: the size of [list]. */
class z9(@Suppress("UNUSED_PARAMETER") kind: Int, private val list: List<*>) : yu2 {
    override fun invoke() = Unit
    fun count(): Int = list.size
}

/** The pager's state: [l] the current page, [u] the settled one. */
class sm1(@JvmField val state: PagerState) {
    @JvmField
    val u: State<Int> = derivedStateOf { state.settledPage }

    fun l(): Int = state.currentPage
}

object rj5 {
    @JvmStatic
    fun b(initialPage: Int, pageCount: yu2, composer: pw2, changed: Int): sm1 = evalIn(composer) {
        val state = rememberPagerState(initialPage) { (pageCount as z9).count() }
        remember(state) { sm1(state) }
    }
}

object uu0 {
    /** joinToString with [separator] (the other arguments are its defaults). */
    @JvmStatic
    fun k0(items: Iterable<*>, separator: String, a: Any?, b: Any?, c: Any?, mask: Int): String = items.joinToString(separator)

    @JvmStatic
    fun g0(index: Int, list: List<*>): Any? = list.getOrNull(index)
}

class da1(scope: CoroutineScope) : CoroutineScope by scope

object je3 {
    @JvmStatic
    fun y(composer: pw2): da1 = da1(evalIn(composer) { rememberCoroutineScope() })

    @JvmStatic
    fun g(effect: ov2, composer: pw2, key: Any?) = evalIn(composer) {
        LaunchedEffect(key) {
            @Suppress("UNCHECKED_CAST")
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { effect.invoke(this, it as Continuation<Unit>) }
        }
    }
}

/** A tab's stat: the pager scrolls to its page. */
class ok(@Suppress("UNUSED_PARAMETER") kind: Int, private val list: List<*>, private val scope: da1, private val pager: sm1) : av2 {
    override fun invoke(p1: Any?) {
        val page = list.indexOf(p1)
        if (page >= 0) scope.launch { pager.state.animateScrollToPage(page) }
    }
}

object sk3 {
    @JvmStatic
    fun h(composer: pw2, modifier: Modifier) = evalIn(composer) { Spacer(modifier) }
}

/** The stats' pager: a page per stat, [content] composing each. */
object xl8 {
    @JvmStatic
    fun e(
        pager: sm1, modifier: Modifier, a: Any?, b: Any?, c: Any?, d: Any?, e: Boolean, f: Any?, g: Any?, h: Any?,
        content: az0, composer: pw2, changed: Int,
    ) = evalIn(composer) {
        HorizontalPager(pager.state, modifier) { page -> content.lambda.invoke(this, page, currentComposerOf(), 0) }
    }
}

object xl9 {
    @JvmStatic
    fun V(key: Int, block: Any, composer: pw2): az0 = az0(evalIn(composer) { rememberComposableLambda(key, true, block) })
}

/** A stat's page: its ranking for the side picked in the header. */
class zx3(
    private val list: List<*>,
    private val context: MatchContext,
    private val onEventSelected: av2,
    private val playerJersey: String?,
    private val onEntrySelected: av2,
    private val side: g05,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val type = list[page] as MatchEventType
        val state = context.entriesFor(type, side.value as TeamSide?)
        val onRetry = object : yu2 {
            override fun invoke() = onEventSelected.invoke(type)
        }
        MatchEventComposables.EventsStateContent(state, onRetry, playerJersey, onEntrySelected, pw2(composer), 0)
    }
}

/** MatchEventSheet's restart block. */
class ay3(
    private val context: MatchContext, private val type: MatchEventType?, private val side: TeamSide?, private val jersey: String?,
    private val live: Boolean, private val a: av2, private val b: av2, private val c: av2, private val onDismiss: yu2,
    private val modifier: zv4, private val onEntry: av2, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) { // MatchEventCommand kind 0, the sheet's restart
        MatchEventCommand(context, type, side, jersey, live, a, b, c, onDismiss, modifier, onEntry, changed).invoke(pw2(composer), changed)
    }
}

/**
 * Kind 5: the sheet header's actions (team pick, close); kind 4: the team menu's items; kind 3:
 * the full-screen player's Scaffold body.
 */
class r(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any) :
    Function3<Any?, Composer, Int, Unit> {
    private val side get() = first as TeamSide?
    private val onTeamSelected get() = second as av2

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (kind == 3) {
            gameScreenBody(first as zv4, second as pu2, third as ne6, composer)
            return
        }
        if (kind == 5) {
            MatchEventComposables.TeamSideToggle(side, onTeamSelected, pw2(composer), 0)
            evalIn(pw2(composer)) {
                IconButton(onClick = third as yu2) { Icon(Icons.Filled.Close, contentDescription = null) }
            }
            return
        }
        val expanded = third as g05
        evalIn(pw2(composer)) {
            for (option in MatchEventComposables.TeamSideLabels) {
                val pair = option as mk5
                DropdownMenuItem(
                    text = { Text(stringResource(pair.b as Int)) },
                    onClick = {
                        expanded.value = false
                        onTeamSelected.invoke(pair.a)
                    },
                )
            }
        }
    }
}

/** TeamSideHeader's (five arguments) and LeaderboardList's (kind 6) restart blocks. */
class u8 private constructor(private val args: Array<Any?>, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    constructor(side: TeamSide?, onTeamSelected: av2, onDismiss: yu2, modifier: zv4?, changed: Int) :
        this(arrayOf(side, onTeamSelected, onDismiss, modifier), changed, 0)

    constructor(entries: List<*>, jersey: String?, modifier: zv4?, onEntry: av2, changed: Int, kind: Int) :
        this(arrayOf(entries, jersey, modifier, onEntry), changed, kind)

    override fun invoke(composer: Composer, ignored: Int) {
        val c = pw2(composer)
        if (kind == 6) {
            MatchEventComposables.LeaderboardList(args[0] as List<*>, args[1] as String?, args[2] as zv4?, args[3] as av2, c, pw2.restart(changed))
        } else {
            MatchEventComposables.TeamSideHeader(args[0] as TeamSide?, args[1] as av2, args[2] as yu2, args[3] as zv4?, c, pw2.restart(changed))
        }
    }
}

/** Restart blocks: EventsStateContent's (kind 10), BaseEncoder.ViewModelScreen's (7) and AvatarTitleRow's (19). */
class d9(
    private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        7 -> BaseEncoder.ViewModelScreen(a as ir1?, b as ne6, c as zv4, d as pu2, pw2(composer), pw2.restart(changed))
        19 -> BaseEncoder.AvatarTitleRow(pw2.restart(changed), pw2(composer), c as zv4, a as String, b as String?, d as String?)
        else -> MatchEventComposables.EventsStateContent(a as jy3, b as yu2, c as String?, d as av2, pw2(composer), pw2.restart(changed))
    }
}

/** TeamSideToggle's restart block (kind 3). */
class ov3(private val side: TeamSide?, private val onTeamSelected: av2, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        MatchEventComposables.TeamSideToggle(side, onTeamSelected, pw2(composer), pw2.restart(changed))
}

object th6 {
    @JvmStatic
    fun a(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

/** The app's colours: [F] the leaderboard's background, [q] the text, [n] a row's container. */
class iv0(@JvmField val F: Long, @JvmField val q: Long, @JvmField val n: Long)

object jv0 {
    @JvmField
    val a = q97 {
        val scheme = MaterialTheme.colorScheme
        iv0(scheme.surfaceVariant.value.toLong(), scheme.onSurface.value.toLong(), scheme.surfaceVariant.value.toLong())
    }
}

/** The ranking's rows: each entry, the user's own ([highlighted]) marked; a tap hands the entry on. */
class yx3(private val entries: List<*>, private val highlighted: Int, private val onEntry: av2, @Suppress("UNUSED_PARAMETER") kind: Int) :
    av2 {
    override fun invoke(p1: Any?) {
        (p1 as LazyListScope).itemsIndexed(entries) { index, entry ->
            BaseEncoder.LeaderboardEntryRow(entry as LeaderboardEntry, index == highlighted, wv4.q, onEntry, pw2(currentComposerOf()), 0)
        }
    }
}

object yfLists {
    /** LazyColumn over [modifier] with [content]'s items. */
    @JvmStatic
    fun lazyColumn(modifier: Modifier, content: av2, composer: pw2) = evalIn(composer) {
        LazyColumn(modifier.testTag("leaderboard_list")) { content.invoke(this) }
    }
}

/** The team menu button's icon. */
class xx3(private val icon: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = evalIn(pw2(composer)) {
        Icon(painterResource(icon), contentDescription = null)
    }
}

object bi {
    /** A dropdown menu, open while [expanded]. */
    @JvmStatic
    fun a(
        expanded: Boolean, onDismiss: yu2, modifier: Modifier?, offset: Long, a: Any?, b: Any?, c: Any?, d: Long, e: Float,
        content: az0, composer: pw2, changed: Int, defaults: Int,
    ) = evalIn(composer) {
        DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) { content.lambda.invoke(this, currentComposerOf(), 0) }
    }

    /** A banner ([content]) that calls [onClick] when tapped. */
    @JvmStatic
    fun b(content: az0, onClick: yu2, a: Any?, b: Any?, enabled: Boolean, c: Any?, d: Any?, composer: pw2, changed: Int, defaults: Int) =
        evalIn(composer) {
            Surface(onClick = onClick, modifier = Modifier.fillMaxWidth()) { content.lambda.invoke(currentComposerOf(), 0) }
        }
}

/** The status banner's text, with a progress indicator while [inProgress]. */
class c83(private val text: String, private val inProgress: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = evalIn(pw2(composer)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f))
            if (inProgress) CircularProgressIndicator()
        }
    }
}
