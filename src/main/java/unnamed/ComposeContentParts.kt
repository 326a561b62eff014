package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import co.eltemex.domain.models.ui.JerseyClaiming
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.Period
import co.eltemex.domain.models.ui.PlayerInfo
import co.eltemex.domain.models.ui.TeamSide

/*
 * What ComposeContent's app cases call and the tree has under no name: the composables, states and
 * click lambdas of the match-details panels (cases 3, 5 to 7, 9), the dialog (1), the labelled
 * row (2) and the image (8), with only the members those cases use. Colours come packed as Long,
 * as the compiled calls pass them.
 */

/** The modifiers and colours ComposeContent's cases take from foundation and material3. */
object UiHelpers {
    @JvmField val TEXT_PRIMARY: Long = 0xFF1B1B1FL shl 32
    @JvmField val TEXT_SECONDARY: Long = 0xFF5E5E62L shl 32

    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /** A set bit 0 or 1 of [mask] leaves that side's padding 0. */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun paddingValues(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun background(color: Long, modifier: Modifier): Modifier = modifier.background(color.toColor())
    /** material3's surface colour, packed. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun surface(composer: Composer): Long = composer.consume(PaletteLocals.LOCAL_COLORS).surface
}

/** A packed colour (0 = unspecified) as Compose's Color. */
internal fun Long.toColor(): Color = if (this == 0L) Color.Unspecified else Color(this.toULong())

/** Case 1's one-button alert dialog. */
object DialogComponents {
    @JvmStatic
    @Composable
    fun alertDialog(
        modifier: Modifier, confirmButton: Slot, title: Slot?,
        containerColor: Long, titleColor: Long, textColor: Long, iconColor: Long, text: Slot,
    ) {
        AlertDialog(
            onDismissRequest = {}, confirmButton = { confirmButton.show() }, modifier = modifier,
            title = title?.let { { it.show() } }, text = { text.show() },
            containerColor = containerColor.toColor().takeIf { it != Color.Unspecified } ?: MaterialTheme.colorScheme.surface,
        )
    }
}

/** A composable slot as the compiled callers pass it (a ComposableLambda). */
typealias Slot = Function2<Composer, Int, Any?>

@Composable
internal fun Slot.show() {
    invoke(androidx.compose.runtime.currentComposer, 0)
}

/** A composable slot held by a class: [invoke] runs [body] in the caller's composition. */
abstract class SlotLambda : (Composer, Int) -> Unit {
    abstract val body: @Composable () -> Unit

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(composer: Composer, changed: Int) = (body as (Composer, Int) -> Unit)(composer, changed)
}

/** The dialog's button (kind 4): [text], tapped with [value]. */
class DialogTextLambda(private val kind: Int, private val text: String, private val onClick: (Int?) -> Unit, private val value: Int?) : SlotLambda() {
    override val body: @Composable () -> Unit = { TextButton(onClick = { onClick(value) }) { Text(text) } }
}

/** A text slot: [text] (kind 0 a dialog's text, 3 a dropdown title). */
class TextLambda(private val text: String?, private val kind: Int) : SlotLambda() {
    override val body: @Composable () -> Unit = { Text(text.orEmpty()) }
}

/** Case 2's labelled row item: the label and the row's content, tapped as a whole. */
object LabeledItems {
    @Composable
    fun render(label: String, enabled: Boolean?, scope: RowScope, content: ActionFunction, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(enabled = enabled != false, onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            content.invoke(scope, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** Case 3's line-up row: jersey number, name, on the team's side. */
object PlayerRows {
    @JvmStatic
    @Composable
    fun playerRow(member: PlayerInfo, side: TeamSide, teamColor: String?, teamName: String?, modifier: Modifier) {
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(member.jerseyNumber.orEmpty(), style = MaterialTheme.typography.labelLarge)
            Text(member.name.orEmpty(), Modifier.weight(1f))
            if (side == TeamSide.OPPONENT) Text(teamName.orEmpty(), style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** Case 5: the producer panel's figures. */
class MatchStatsState(@JvmField val startTime: Long?, @JvmField val homeCount: Int?, @JvmField val awayCount: Int?, @JvmField val active: Boolean, @JvmField val pending: Boolean)

class HomeEntry(@JvmField val selected: Boolean)
class AwayEntry(@JvmField val selected: Boolean)

/** Case 5: which side the producer records for. */
class ForegroundState(@JvmField val home: HomeEntry?, @JvmField val away: AwayEntry?)

/** The live status the producer panel shows. */
sealed class StatusIndicator
class ActiveStatus : StatusIndicator()
class PendingStatus(@JvmField val stale: Boolean) : StatusIndicator()
object NoStatus : StatusIndicator()

/** The opponent tab: its jersey claiming, its load and whether its panel is open. */
abstract class OpponentTabState(@JvmField val expanded: Boolean, @JvmField val loadState: Any?) {
    abstract fun jerseyClaiming(): JerseyClaiming?
}

/** The opponent tab's jerseys, loaded. */
class LoadedState(@JvmField val data: JerseyData?) {
    /** A loaded stream (FilterScreens: StateUtils.successValue). */
    @JvmField var value: co.eltemex.domain.models.ui.PlayStream? = null

    constructor(value: co.eltemex.domain.models.ui.PlayStream) : this(null as JerseyData?) { this.value = value }
}
class JerseyData(@JvmField val editable: Boolean)

/** Case 6: the jersey-status header. */
open class JerseyHeaderState(@JvmField val enabled: Boolean)

/** The jersey states the header offers. */
object JerseyOptions {
    @JvmField val ALL: ArrayList<JerseyClaiming> = arrayListOf(JerseyClaiming.Available, JerseyClaiming.Unavailable, JerseyClaiming.DidNotPlay)
}

object Failures {
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}

/** The producer panel's taps: kind 4 the panel, 13 to 17 its five event buttons. */
class EventClickLambda(private val onEventClick: (Any?) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onEventClick(kind)
}

class EventTypeClickLambda(private val onEventClick: (Any?) -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = onEventClick(value)
}

/** Case 5's panel (StatsPanels.statsPanel): start time, counts, status and the five event buttons. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StatsPanel(
    homeCount: Int?, awayCount: Int?, active: Boolean, sideSelected: Boolean, expanded: Boolean, status: StatusIndicator,
    onClick: () -> Unit, taps: List<(MatchEventType) -> Unit>,
) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("${homeCount ?: 0} - ${awayCount ?: 0}", fontSize = 20.sp)
            when (status) {
                is ActiveStatus -> Text("LIVE")
                is PendingStatus -> Text("…")
                NoStatus -> Unit
            }
        }
        if (expanded) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                MatchEventType.entries.take(taps.size).forEachIndexed { i, type ->
                    TextButton(onClick = { taps[i](type) }, enabled = active && sideSelected) { Text(type.displayName) }
                }
            }
        }
    }
}

/** Case 6's row, shown or hidden with the header's transitions. */
object HeaderTransitions {
    @JvmField val ENTER: EnterTransition = fadeIn() + expandVertically()
    @JvmField val EXIT: ExitTransition = fadeOut() + shrinkVertically()
}

object ExpandableRows {
    @JvmStatic
    @Composable
    fun expandableRow(centered: Boolean, modifier: Modifier? = null, enter: EnterTransition, exit: ExitTransition, label: String, content: Slot) {
        AnimatedVisibility(true, (modifier ?: Modifier).fillMaxWidth(), enter, exit, label) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = if (centered) Arrangement.Center else Arrangement.Start) { content.show() }
        }
    }
}

/** Case 6's row content: the jersey state, tapped to change it. */
class JerseyStatusRowLambda(private val onAvailableClick: (Any?) -> Unit, private val state: OpponentTabState, private val onIconClick: () -> Unit) :
    SlotLambda() {
    override val body: @Composable () -> Unit = {
        val claiming = state.jerseyClaiming()
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            val jersey = when (claiming) { // the user's claimed jersey, or the prompt to claim one (its tap opens the jersey sheet)
                is JerseyClaiming.AssignedJersey -> androidx.compose.ui.res.stringResource(co.eltemex.live.R.string.jersey_number_label, claiming.jerseyNumber)
                is JerseyClaiming.Available -> androidx.compose.ui.res.stringResource(co.eltemex.live.R.string.jersey_claim_prompt)
                else -> null
            }
            Text(jersey.orEmpty(), Modifier.weight(1f).clickable(onClick = onIconClick))
            Switch(checked = claiming is JerseyClaiming.Available, onCheckedChange = { onAvailableClick(it) })
        }
    }
}

/** Case 7's taps: the header icon (kind 0) and the availability toggle (kind 1). */
class IconClickLambda(private val kind: Int, private val state: OpponentTabState, private val onIconClick: () -> Unit) : () -> Unit {
    override fun invoke() = onIconClick()
}

class AvailableClickLambda(private val state: OpponentTabState, private val onAvailableClick: (Any?) -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = onAvailableClick(value)
}

/** Case 7's opponent header. */
object TeamHeaders {
    @JvmStatic
    @Composable
    fun teamHeader(modifier: Modifier?, title: String?, subtitle: String, titleColor: Long, subtitleColor: Long, onIconClick: () -> Unit) {
        Column((modifier ?: Modifier).clickable(onClick = onIconClick)) {
            Text(title.orEmpty(), color = titleColor.toColor(), style = MaterialTheme.typography.titleMedium)
            Text(subtitle, color = subtitleColor.toColor(), style = MaterialTheme.typography.bodySmall)
        }
    }
}

object AvailabilityToggles {
    @JvmStatic
    @Composable
    fun toggle(enabled: Boolean, modifier: Modifier?, onChange: (Boolean) -> Unit) {
        val checked = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
        Switch(checked.value, { checked.value = it; onChange(it) }, modifier ?: Modifier, enabled = enabled)
    }
}

/** Case 8: the image request's builder (its data source and whether it crossfades). */
class LifecycleStateHolder(private val builder: coil.request.ImageRequest.Builder) {
    @JvmField var state: Any? = null
    fun setActive(active: Boolean) { builder.crossfade(active) }
    fun build(): coil.request.ImageRequest = builder.data(state).build()
}

/** Case 8's image source: the url it resolves to. */
class SpacingArrangement(private val url: String?) {
    fun resolve(): Any? = url
}

/** Case 8's state callback, which does nothing. */
class NoOpLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}

object ContentScales {
    @JvmField val FIT: ContentScale = ContentScale.Fit
}


/** Case 9's period dropdown: the title and the periods as items (a period's is UiActionTask 17); [open] is the menu's state. */
class OpenClickLambda(private val onSelect: (Any?) -> Unit, private val open: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        open.value = false
    }
}

class PeriodLabelLambda(private val kind: Int, private val period: Period) : SlotLambda() {
    override val body: @Composable () -> Unit = { Text(period.name) }
}


object DropdownItems {
    @JvmStatic
    @Composable
    fun dropdownItem(
        text: Slot, onClick: () -> Unit, modifier: Modifier? = null, leadingIcon: Slot? = null,
        enabled: Boolean = true, trailingIcon: Slot? = null, contentPadding: PaddingValues? = null,
    ) {
        DropdownMenuItem({ text.show() }, onClick, modifier ?: Modifier, leadingIcon?.let { { it.show() } }, trailingIcon?.let { { it.show() } }, enabled)
    }
}
