@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import co.eltemex.domain.models.ui.MatchPassing
import co.eltemex.domain.models.ui.MatchPassingPeriod
import co.eltemex.domain.models.ui.Period
import co.eltemex.domain.models.ui.TeamSide
import co.eltemex.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.compose.material3.ColorScheme as MaterialColorScheme
import androidx.compose.material3.Typography as MaterialTypography

/*
 * The names LoadingState's app parts (the errors, the update banner, the passing summary, the
 * section container, the duration pickers) call Compose and the app by, handed on to the real
 * runtime, foundation, animation and material3.
 */

/**
 * Compose's Composer under the names LoadingState calls it by. [inserting] and [compoundKeyHash]
 * are read as fields: each group or node step refreshes them from the composer.
 */
class UiComposer(@JvmField val composer: Composer) {
    @JvmField
    var inserting: Boolean = composer.inserting

    @JvmField
    var compoundKeyHash: Long = composer.compositeKeyHashCode

    private fun sync() {
        inserting = composer.inserting
        compoundKeyHash = composer.compositeKeyHashCode
    }

    fun startRestartGroup(key: Int) {
        composer.startRestartGroup(key)
        sync()
    }

    /** Ends the restart group; the returned scope's block, set afterwards, is what recomposition runs. */
    fun endRestartGroup(): ScopeUpdate? {
        val scope = composer.endRestartGroup()
        sync()
        if (scope == null) return null
        val update = ScopeUpdate()
        @Suppress("UNCHECKED_CAST")
        scope.updateScope { c, f -> ((update.updateBlock ?: update.block) as (Composer, Int) -> Unit)(c, f) }
        return update
    }

    fun startReplaceGroup(key: Int) {
        composer.startReplaceGroup(key)
        sync()
    }

    /** Ends a replace group, or (true) the node the inlined layout opened. */
    fun end(node: Boolean) {
        if (node) composer.endNode() else composer.endReplaceGroup()
        sync()
    }

    fun changed(value: Any?): Boolean = composer.changed(value)

    fun changedInstance(value: Any?): Boolean = composer.changedInstance(value)

    fun changedBoolean(value: Boolean): Boolean = composer.changed(value)

    fun changedInt(value: Int): Boolean = composer.changed(value)

    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = composer.shouldExecute(parametersChanged, flags)

    fun rememberedValue(): Any? = composer.rememberedValue()

    fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)

    fun skipToGroupEnd() {
        composer.skipToGroupEnd()
        sync()
    }

    fun consume(local: Any?): Any? = composer.consume((if (local is UiLocal) local.local else local) as CompositionLocal<*>)

    fun changedLong(value: Long): Boolean = composer.changed(value)

    fun currentLocals(): LocalsSnapshot = LocalsSnapshot(composer.currentCompositionLocalMap)

    fun startReusableNode() {
        composer.startReusableNode()
        sync()
    }

    fun createNode(factory: NodeFactory) = composer.createNode(factory)

    fun useNode() = composer.useNode()

    fun getCurrentCompositionLocalMap(): LocalValues = LocalValues(composer.currentCompositionLocalMap)
}

/** Composes [content], a composable lambda (Compose's ComposableLambda or a (Composer, Int) function). */
internal fun invokeContent(content: Any, c: Composer) {
    @Suppress("UNCHECKED_CAST")
    if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(c, 0) else (content as (Composer, Int) -> Unit).invoke(c, 0)
}

/** Composes [content], a composable lambda on a scope ([scope]). */
internal fun invokeContent(content: Any, scope: Any?, c: Composer) {
    @Suppress("UNCHECKED_CAST")
    if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(scope, c, 0) else (content as (Any?, Composer, Int) -> Unit).invoke(scope, c, 0)
}

/** Runs [content] in [this] composition (its own group). */
private fun UiComposer.compose(content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The composition's local values, as the inlined layouts hand them to their node. */
open class LocalValues(@JvmField val map: CompositionLocalMap)

/** The composer's node steps for a UiComposer (Compose's Updater). */
object LayoutNodeHelper {
    /** The composite key hash set on the node, then the node's update step. */
    @JvmStatic
    fun setKeyHashAndUpdate(hash: Int, composer: UiComposer, setter: NodeSetter<*>, updateComposer: UiComposer, update: NodeUpdater) {
        NodeUpdater.setKeyHash(composer, hash, setter)
        NodeUpdater.update(updateComposer, update)
    }
}

/** A measure policy under the names the inlined layouts give it. */
class BoxMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy

class RowPolicy(policy: MeasurePolicy) : MeasurePolicy by policy

class CoroutineSwitchHolder(policy: MeasurePolicy) : MeasurePolicy by policy

/** A Row's vertical alignment, as Alignments names it. */
class VerticalAlignment(@JvmField val alignment: Alignment.Vertical)

/** SpacedArrangement's anchor: the children start at 0. */
class ArrangementAnchor(@Suppress("UNUSED_PARAMETER") kind: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, direction: LayoutDirection): Int = 0
}

/** Box's measure policy and an empty Box. */
object BoxHelper {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): BoxMeasurePolicy =
        BoxMeasurePolicy(LayoutPolicies.box(alignment, propagateMinConstraints))

    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): BoxMeasurePolicy = boxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun box(modifier: Modifier, composer: UiComposer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.compose { Box(modifier) }
}

/** Column's measure policy. */
object ScaffoldHelper {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: UiComposer, changed: Int): CoroutineSwitchHolder =
        CoroutineSwitchHolder(LayoutPolicies.column(arrangement, alignment, composer.composer, changed))
}

/** Row's measure policy; an arrangement that is no horizontal one (the column's Top) starts the row. */
object MeasurePolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any, alignment: Any, composer: UiComposer, changed: Int): RowPolicy {
        val horizontal = arrangement as? Arrangement.Horizontal ?: Arrangement.Start
        val vertical = (alignment as? VerticalAlignment)?.alignment ?: alignment as? Alignment.Vertical ?: Alignment.Top
        return RowPolicy(LayoutPolicies.row(horizontal, vertical, composer.composer, changed))
    }
}

/** ColumnScope's align(start): the column's own default, so the element adds nothing. */
class HorizontalAlignModifier(@Suppress("UNUSED_PARAMETER") alignment: Alignment.Horizontal) : Modifier by Modifier

object SpacerHelper {
    @JvmStatic
    fun spacer(composer: UiComposer, modifier: Modifier) = composer.compose { Spacer(modifier) }
}

object RoundedShapes {
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun of(radius: Float): RoundedShape = RoundedShape(RoundedCornerShape(radius.dp))
}

/** A rectangle, as AppUtils names it. */
class RectShape : Shape by RectangleShape

object ListUtils {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** The first [count] of [list]. */
    @JvmStatic
    fun take(count: Int, list: List<*>): List<*> = list.take(count)
}

object ColorUtils {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** A text style, as the app's typography hands it on. */
open class TextStyleHolder(@JvmField val style: TextStyle)

/** material3's typography under the app's names. */
class AppTypography(typography: MaterialTypography) {
    @JvmField val titleSmall = TextStyleHolder(typography.titleSmall)
    @JvmField val titleLarge = TextStyleHolder(typography.titleLarge)
    @JvmField val bodyMedium = TextStyleHolder(typography.bodyMedium)
    @JvmField val headlineSmall = TextStyleHolder(typography.headlineSmall)
    @JvmField val labelMedium = TextStyleHolder(typography.labelMedium)
}

/** material3's colours under the app's names, packed. */
class AppColors(scheme: MaterialColorScheme) {
    @JvmField val contentColor = scheme.onSurface.value.toLong()
    @JvmField val cardBackground = scheme.surface.value.toLong()
    @JvmField val surfaceVariant = scheme.surfaceVariant.value.toLong()
    @JvmField val primary = scheme.primary.value.toLong()
    @JvmField val tertiary = scheme.tertiary.value.toLong()
}

/** Text; a set bit 1 or 2 of [mask] leaves the modifier or the colour to their defaults. */
object TextComponents {
    /** Text as the player's error line writes it. */
    @JvmStatic
    @Composable
    fun text(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, style: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, extra: Any? = null,
    ) {
        Text(text, modifier, color = Color.White)
    }

    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, @Suppress("UNUSED_PARAMETER") fontSize: Long, @Suppress("UNUSED_PARAMETER") fontStyle: Any?,
        @Suppress("UNUSED_PARAMETER") letterSpacing: Long, @Suppress("UNUSED_PARAMETER") decoration: Any?, @Suppress("UNUSED_PARAMETER") lineHeight: Long,
        @Suppress("UNUSED_PARAMETER") overflow: Int, @Suppress("UNUSED_PARAMETER") softWrap: Boolean, @Suppress("UNUSED_PARAMETER") maxLines: Int,
        @Suppress("UNUSED_PARAMETER") minLines: Int, @Suppress("UNUSED_PARAMETER") onTextLayout: Any?, style: TextStyleHolder?,
        composer: UiComposer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int, mask: Int,
    ) = composer.compose {
        Text(
            text,
            if (mask and 2 != 0 || modifier == null) Modifier else modifier,
            color = if (mask and 4 != 0) Color.Unspecified else Color(color.toULong()),
            style = style?.style ?: MaterialTheme.typography.bodyMedium,
        )
    }
}

object ComposeStrings {
    @JvmStatic
    fun stringResource(id: Int, composer: UiComposer): String = composer.composer.consume(LocalContext).getString(id)
}

/** A format argument of a string resource. */
class FormatArg(@JvmField val value: Any?)

/** Compose state under the names LoadingState reads it by. */
class ObservableValue(private val state: MutableState<Any?>) {
    fun getValue(): Any? = state.value

    fun setValue(value: Any?) {
        state.value = value
    }
}

object StateHolders {
    @JvmStatic
    fun mutableStateOf(value: Any?): ObservableValue = ObservableValue(androidx.compose.runtime.mutableStateOf(value))
}

/** An Int in Compose state. */
class IntHolder(initial: Int) : androidx.compose.runtime.IntState {
    private val state = mutableIntStateOf(initial)

    override var intValue: Int
        get() = state.intValue
        set(value) {
            state.intValue = value
        }
}

/** The wheels' selection into their holder (kinds 1 hours, 2 minutes). */
class WheelSelection(private val holder: IntHolder, @Suppress("UNUSED_PARAMETER") kind: Int) : ValueCallback {
    override fun invoke(p1: Any?): Any? {
        holder.intValue = p1 as Int
        return Unit
    }
}

/** A bar's selection into the passing summary's state (11). */
class BarSelectionHandler(private val state: ObservableValue, @Suppress("UNUSED_PARAMETER") kind: Int) : ValueCallback {
    override fun invoke(p1: Any?): Any? {
        state.setValue(p1)
        return Unit
    }
}

/** The duration picker's confirm (18): UiActionTask 18, the wheels' hours and minutes as a total in minutes. */
class TimePickerContent(kind: Int, onConfirm: ValueCallback, hours: IntHolder, minutes: IntHolder) : VoidCallback {
    private val task = UiActionTask(kind, onConfirm, hours, minutes)

    override fun invoke(): Any? = task.invoke()
}

/** The duration picker's confirm when the caller gives none (13): nothing. */
class SwitchHandler(@Suppress("UNUSED_PARAMETER") kind: Int) : ValueCallback {
    override fun invoke(p1: Any?): Any? = Unit
}

/**
 * LoadingState's small lambdas: 23 the section spinner's semantics block (nothing to add), 27 the
 * update banner's slide offset (in from and out to its own height above).
 */
class Mapper(private val kind: Int) : ValueCallback {
    override fun invoke(p1: Any?): Any? = if (kind == 27) -(p1 as Int) else Unit
}

/** An int range with a step, iterated as LoadingState's wheels read it. */
open class IntSpanBase(@JvmField val first: Int, @JvmField val last: Int, @JvmField val step: Int) : Iterable<Int> {
    override fun iterator(): Iterator<Int> = SpanIterator(first, last, step)
}

class IntSpan(first: Int, last: Int, step: Int) : IntSpanBase(first, last, step)

abstract class IntValueIterator : Iterator<Int> {
    abstract fun nextInt(): Int

    override fun next(): Int = nextInt()
}

/** [hasNext] is a field the wheels read between steps. */
class SpanIterator(first: Int, private val last: Int, private val step: Int) : IntValueIterator() {
    private var next = first

    @JvmField
    var hasNext: Boolean = first <= last

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        if (!hasNext) throw NoSuchElementException()
        val value = next
        next += step
        hasNext = next <= last
        return value
    }
}

object WhenBranches {
    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}

object IterableAdds {
    @JvmStatic
    fun <T> addAll(target: MutableCollection<in T>, items: Iterable<T>): Boolean = target.addAll(items)
}

object MapCapacity {
    /** The capacity a LinkedHashMap takes to hold [expected] entries (kotlin's mapCapacity). */
    @JvmStatic
    fun mapCapacity(expected: Int): Int = when {
        expected < 0 -> expected
        expected < 3 -> expected + 1
        expected < (1 shl 30) -> ((expected / 0.75f) + 1f).toInt()
        else -> Int.MAX_VALUE
    }
}

/** Kotlin's enum entries, as a list. */
class EnumEntryList<E>(entries: List<E>) : List<E> by entries

/**
 * The pass-length chart's bars: strings of 2 to 7 passes, each its own length, and 8 or more
 * ([useShortFieldFallback]: open-ended).
 */
enum class PassLengthBucket(@JvmField val rangeRes: Int, @JvmField val useShortFieldFallback: Boolean) {
    TWO(2, false), THREE(3, false), FOUR(4, false), FIVE(5, false), SIX(6, false), SEVEN(7, false), EIGHT_PLUS(8, true);

    companion object {
        @JvmField
        val ENTRIES: EnumEntryList<PassLengthBucket> = EnumEntryList(entries)
    }
}

/** A bucket's summed count of pass strings. */
class PassLengthCount(@JvmField val bucket: PassLengthBucket, @JvmField val count: Int)

/**
 * The passing module's input: the match's passing, the chosen period (null: the whole match) and
 * team. [key] is what the chart's data is recomputed on besides those.
 */
class PassSummary(@JvmField val passing: MatchPassing, @JvmField val period: Period?, @JvmField val side: TeamSide) {
    @JvmField
    val key: Any = passing

    /** The periods the chart counts: the chosen one (by its start), else all. */
    fun getPassingPeriods(): Iterable<MatchPassingPeriod> =
        passing.periods.filter { period == null || it.startSeconds == period.startTime }
}

object BarCharts {
    @JvmStatic
    fun barChart(
        entries: List<*>, selected: Int?, onSelect: ValueCallback, modifier: Modifier?, color: Long, emptyColor: Long, axisColor: Long,
        caption: String, tickCount: Int, height: Float, labelFormat: UnaryFunction?, composer: UiComposer, changed: Int,
    ) = BarChartKt.drawBarChart(
        entries, selected, UnaryFunction { onSelect.invoke(it) }, modifier ?: Modifier, color, emptyColor, axisColor, caption, tickCount, height,
        labelFormat, composer.composer, changed,
    )
}

/** The team's colour: ours the theme's primary, the opponent's its tertiary. */
object PickerTools {
    @JvmStatic
    fun sideColor(side: TeamSide, composer: UiComposer): Long {
        val colors = composer.consume(ColorLocals.LOCAL_COLORS) as AppColors
        return if (side == TeamSide.OWN) colors.primary else colors.tertiary
    }

    /** A dialog over the screen with [content]; dismissing it calls [onDismiss]. */
    @JvmStatic
    fun dialog(onDismiss: VoidCallback, @Suppress("UNUSED_PARAMETER") properties: Any?, content: Any, composer: UiComposer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int) =
        composer.compose {
            Dialog(onDismissRequest = { onDismiss.invoke() }) {
                invokeContent(content, currentComposer)
            }
        }
}

/** A wheel of [items] showing [visibleCount] rows; the row that settles in the middle is chosen. */
object ShimmerHelper {
    @JvmStatic
    fun wheelPicker(
        items: List<*>, modifier: Modifier, itemModifier: Modifier, selected: Int, visibleCount: Int, style: TextStyleHolder,
        onSelect: ValueCallback, composer: UiComposer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.compose {
        val rowHeight = 40.dp
        val state = rememberLazyListState(initialFirstVisibleItemIndex = selected)
        LaunchedEffect(state) {
            snapshotFlow { state.isScrollInProgress to state.firstVisibleItemIndex }.collect { (scrolling, first) ->
                if (!scrolling) onSelect.invoke(first)
            }
        }
        val padding = visibleCount / 2
        LazyColumn(
            modifier.height(rowHeight * visibleCount),
            state = state,
            flingBehavior = rememberSnapFlingBehavior(state),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(vertical = rowHeight * padding),
        ) {
            itemsIndexed(items) { index, item ->
                Text(
                    item.toString(),
                    itemModifier.fillMaxWidth().height(rowHeight).clickable { onSelect.invoke(index) },
                    style = style.style,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/** The picker's confirm button. */
object TimePicker {
    @JvmStatic
    fun actionButton(
        onClick: VoidCallback, modifier: Modifier, @Suppress("UNUSED_PARAMETER") b1: Boolean, @Suppress("UNUSED_PARAMETER") b2: Boolean,
        @Suppress("UNUSED_PARAMETER") b3: Boolean, @Suppress("UNUSED_PARAMETER") b4: Boolean, @Suppress("UNUSED_PARAMETER") b5: Boolean,
        @Suppress("UNUSED_PARAMETER") style: Any?, composer: UiComposer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.compose {
        Button(onClick = { onClick.invoke() }, modifier = modifier) { Text(stringResource(R.string.common_apply)) }
    }
}

/** material3's circular progress indicator with its defaults. */
object MaterialDefaults {
    @JvmStatic
    fun progressIndicator(
        modifier: Modifier, @Suppress("UNUSED_PARAMETER") color: Long, @Suppress("UNUSED_PARAMETER") strokeWidth: Float,
        @Suppress("UNUSED_PARAMETER") trackColor: Long, @Suppress("UNUSED_PARAMETER") strokeCap: Int, composer: UiComposer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.compose { CircularProgressIndicator(modifier) }
}

/** An enter transition, as the update banner hands it to its visibility. */
class EnterAnimation(@JvmField val transition: EnterTransition)

/** The update banner's slide in and out, by [offset] of its height. */
object ActionCallbacks {
    @JvmStatic
    fun enterTransition(@Suppress("UNUSED_PARAMETER") spec: Any?, offset: ValueCallback, @Suppress("UNUSED_PARAMETER") mask: Int): EnterAnimation =
        EnterAnimation(slideInVertically(initialOffsetY = { offset.invoke(it) as Int }))

    @JvmStatic
    fun exitTransition(offset: ValueCallback, @Suppress("UNUSED_PARAMETER") mask: Int): ExitTransition =
        slideOutVertically(targetOffsetY = { offset.invoke(it) as Int })
}

/** AnimatedVisibility of [content] (a composable lambda on the visibility scope). */
object PeriodSection {
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier, enter: EnterAnimation, exit: ExitTransition, @Suppress("UNUSED_PARAMETER") label: String?,
        content: Any, composer: UiComposer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.compose {
        AnimatedVisibility(visible, modifier, enter.transition, exit) {
            invokeContent(content, this, currentComposer)
        }
    }
}

/**
 * The update banner's body (1): its title and, when there is one, its detail; a tap hands the
 * update's state ([state]) to [onAction].
 */
class OptionItem(
    private val detail: String?, private val onAction: ValueCallback, private val state: Int?, private val title: String?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, c: Composer, changed: Int) = UiComposer(c).compose {
        Column(
            Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.secondaryContainer).clickable { onAction.invoke(state) }
                .padding(16.dp),
        ) {
            Text(title ?: "", style = MaterialTheme.typography.titleSmall)
            if (detail != null) Text(detail, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The duration picker's dialog body (0): the picker itself. */
class DurationContent(private val minutes: Long?, private val onConfirm: ValueCallback, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, changed: Int) {
        if (changed and 3 == 2 && c.skipping) {
            c.skipToGroupEnd()
            return
        }
        LoadingState.timePickerDialog(minutes, Modifier, onConfirm, UiComposer(c), 0, 0)
    }
}

/** A feature flag's value, as rememberFlagState follows it. */
interface FlagKey {
    fun values(): Flow<Boolean>
}

/**
 * Effects on a flag: 6 rememberFlagState's (the flag's values into its state); 14 a performance
 * card's, which starts it closed.
 */
class FlagEffect private constructor(private val key: FlagKey?, private val state: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    constructor(key: FlagKey, state: ObservableValue, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) : this(key, state, kind)

    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, state: PerformanceState) : this(null, state, kind)

    suspend fun run(scope: CoroutineScope) {
        invoke(scope)
    }

    override suspend fun invoke(p1: Any?): Any? {
        if (kind == 14) {
            (state as PerformanceState).expandedState.setValue(false)
        } else {
            key!!.values().collect { (state as ObservableValue).setValue(it) }
        }
        return Unit
    }
}

object StoreReader {
    /** LaunchedEffect(key) running [effect]. */
    @JvmStatic
    fun launchedEffect(effect: FlagEffect, composer: UiComposer, key: Any?) = composer.compose {
        LaunchedEffect(key) { effect.run(this) }
    }

    /** LaunchedEffect(key) running [effect], a suspend function of the effect's scope. */
    @JvmStatic
    fun launchEffect(effect: kotlin.jvm.functions.Function2<*, *, *>, composer: UiComposer, key: Any?) = composer.compose {
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(key) { (effect as suspend (Any?) -> Any?).invoke(this) }
    }
}

/** The restart blocks of LoadingState's composables: each composes it again with its arguments. */
class PeriodTitleUpdate(private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val state: Int?, private val modifier: Modifier, private val onAction: ValueCallback) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, f: Int) = LoadingState.periodTitle(state, modifier, onAction, UiComposer(c), changed or 1)
}

class SectionContainerUpdate(private val modifier: Modifier, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, f: Int) = LoadingState.sectionContainer(modifier, UiComposer(c), changed or 1)
}

class PassSummaryUpdate(private val summary: PassSummary, private val modifier: Modifier, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, f: Int) = LoadingState.passSummary(summary, modifier, UiComposer(c), changed or 1)
}

class DurationPickerUpdate(
    private val minutes: Long?, private val onDismiss: VoidCallback, private val modifier: Modifier, private val onConfirm: ValueCallback,
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, f: Int) = LoadingState.durationPicker(minutes, onDismiss, modifier, onConfirm, UiComposer(c), changed or 1)
}

class TimePickerUpdate(
    private val minutes: Long?, private val modifier: Modifier, private val onConfirm: ValueCallback, private val changed: Int,
    private val mask: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, f: Int) = LoadingState.timePickerDialog(minutes, modifier, onConfirm, UiComposer(c), changed or 1, mask)
}
