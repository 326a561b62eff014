package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.PlayerStat
import co.eltemex.domain.models.ui.StatUnit

/*
 * The names PlayerUiHelpers' app composables (the stat list, the labelled button, a player's stat,
 * the performance card and section) call Compose and the app by, handed on to the real runtime,
 * foundation, animation and material3 (the composer is LoadingStateParts' UiComposer).
 */

/** A card of the player's performance: what it measures, the value's share of its best (0 to 1) and the value shown. */
interface PerformanceCard : EventFlow {
    val title: String
    val share: Float
    val value: String
}

/** What a performance card is filled with: the colour, packed. */
interface PerformanceAction {
    val fillColor: Long
}

/** A performance card as ComposableLambdaWrapper case 28 hands it. */
data class PerformanceModel(override val title: String, override val share: Float, override val value: String) : PerformanceCard

/** The colour the card fills to its value's share, packed. */
data class PerformanceStyle(override val fillColor: Long) : PerformanceAction

/** The card's shown value: its share's bits (PerformanceValue.rawValue). */
class PerformanceValue(@JvmField val rawValue: Long)

/**
 * A performance card's state: its shown value, relayed from the card (CoroutineDispatchTask 2), and
 * whether it is expanded (the flag effect, 14, starts it closed).
 */
class PerformanceState : FlowRelay {
    @JvmField
    val valueState = ObservableValue(mutableStateOf(null))

    @JvmField
    val expandedState = ObservableValue(mutableStateOf(false))

    override suspend fun relay(source: EventFlow) {
        valueState.setValue(PerformanceValue((source as PerformanceCard).share.coerceIn(0f, 1f).toRawBits().toLong()))
    }
}

/** Draws the card's fill: [share] (the value's bits) of its width in the action's colour. */
class BackgroundDrawer(@Suppress("UNUSED_PARAMETER") density: FloatProvider, private val action: PerformanceAction, private val share: Long) : ActionFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as DrawScope
        scope.drawRect(Color(action.fillColor.toULong()), size = Size(scope.size.width * Float.fromBits(share.toInt()), scope.size.height))
        return Unit
    }
}

/** The card's title and value over its fill. */
object PerformanceCardHeader {
    @JvmStatic
    fun render(card: PerformanceCard, modifier: Modifier, @Suppress("UNUSED_PARAMETER") kind: Int, composer: UiComposer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.composeContent {
            Column(modifier.padding(12.dp)) {
                Text(card.title, style = MaterialTheme.typography.labelMedium)
                Text(card.value, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            }
        }
}

/** The performance section's data: its cards. */
class PerformanceSectionData(@JvmField val cards: List<PerformanceCard>)

/** The "your performance" section: the player's performance cards. */
class PerformanceSection(@JvmField val cards: List<PerformanceCard>)

object PerformanceMapper {
    @JvmStatic
    fun toData(section: PerformanceSection?): PerformanceSectionData? = section?.let { PerformanceSectionData(it.cards) }
}

/** The section's body: up to six cards, then the labelled button to the details. */
class SectionContent(private val cards: List<*>?, private val onViewDetails: VoidCallback, private val onCardAction: ValueCallback) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, c: Composer, changed: Int) = UiComposer(c).composeContent {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            cards.orEmpty().forEach { card ->
                PlayerUiHelpers.renderPerformanceCard(card as PerformanceCard, Modifier, PerformanceStyle(MaterialTheme.colorScheme.primaryContainer.value.toLong()), UiComposer(currentComposer), 0)
                Spacer(Modifier)
            }
            PlayerUiHelpers.renderLabeledButton(0, onViewDetails, UiComposer(currentComposer), Modifier)
        }
        @Suppress("UNUSED_EXPRESSION") onCardAction
    }
}

/** A click on a stat that leads to its events (1): the stat handed to [onClick]. */
/** A click: a stat row's (its stat to [onClick]) or a player control's (kind, its callback). */
class ClickAction private constructor(private val stat: PlayerStat?, private val onClick: ValueCallback?, @JvmField val kind: Int, @JvmField val callback: VoidCallback?) :
    VoidCallback, android.view.View.OnClickListener {
    constructor(stat: PlayerStat, onClick: ValueCallback, kind: Int) : this(stat, onClick, kind, null)
    constructor(kind: Int, callback: VoidCallback?) : this(null, null, kind, callback)

    override fun invoke(): Any? = if (onClick != null) onClick.invoke(stat) else callback?.invoke()

    override fun onClick(v: android.view.View?) {
        callback?.invoke()
    }
}

/** Runs [content] in [this] composition (its own group). */
internal fun UiComposer.composeContent(content: @androidx.compose.runtime.Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The composition's local values, as PlayerUiHelpers hands them to its nodes. */
class LocalsSnapshot(map: androidx.compose.runtime.CompositionLocalMap) : LocalValues(map)

/** A composition local read through the app's name for it (UiComposer.consume). */
open class UiLocal(@JvmField val local: androidx.compose.runtime.CompositionLocal<*>)

class PaletteLocal(local: androidx.compose.runtime.CompositionLocal<ColorPalette>) : UiLocal(local)

class BorderStrokeSpec(@JvmField val width: Float, @JvmField val brush: SolidColor)

object BorderSpecs {
    @JvmStatic
    fun of(width: Float, color: Long): BorderStrokeSpec = BorderStrokeSpec(width, SolidColor(Color(color.toULong())))
}

object Borders {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, brush: SolidColor, shape: Shape): Modifier = modifier.border(BorderStroke(width.dp, brush), shape)
}

object Backgrounds {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}

/** ListUtils.take for the performance section's cards. */
fun takeFirst(count: Int, list: List<*>): List<*> = list.take(count)

/** A rounded-corner shape, as RoundedShapes.of gives it. */
class RoundedShape(shape: Shape) : Shape by shape

/** FlowRow's placement anchor: the children start at 0. */
class AlignmentProvider(@Suppress("UNUSED_PARAMETER") kind: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, direction: LayoutDirection): Int = 0
}

/** The theme's colours, as PlayerUiHelpers reads them (packed). */
class ColorPalette(@JvmField val outline: Long, @JvmField val secondary: Long, @JvmField val primary: Long) {
    companion object {
        @JvmStatic
        fun of(scheme: androidx.compose.material3.ColorScheme) =
            ColorPalette(scheme.outline.value.toLong(), scheme.secondary.value.toLong(), scheme.primary.value.toLong())
    }
}

class ExtendedColors(@JvmField val cardBackground: Long, @JvmField val accent: Long, @JvmField val primaryText: Long) {
    companion object {
        @JvmStatic
        fun of(scheme: androidx.compose.material3.ColorScheme) =
            ExtendedColors(scheme.surfaceVariant.value.toLong(), scheme.primary.value.toLong(), scheme.onSurface.value.toLong())
    }
}

/** A text style, as the app's typography provider hands it on. */
class TextStyleSpec(style: androidx.compose.ui.text.TextStyle) : TextStyleHolder(style)

class TypographyProvider(typography: androidx.compose.material3.Typography) {
    @JvmField val labelStyle = TextStyleSpec(typography.labelMedium)
    @JvmField val valueStyle = TextStyleSpec(typography.titleMedium)
}

/** The density, as the card's drawer takes it. */
class FloatProvider(density: Density) : Density by density

class ColumnMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy

class RowMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy

object ColumnHelper {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: UiComposer, changed: Int) =
        ColumnMeasurePolicy(LayoutPolicies.column(arrangement, alignment, composer.composer, changed))
}

object RowHelper {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical, composer: UiComposer, changed: Int) =
        RowMeasurePolicy(LayoutPolicies.row(arrangement, alignment, composer.composer, changed))
}

/** The node steps for PlayerUiHelpers' layouts (NodeUpdater's for a UiComposer). */
object NodeUpdaters {
    @JvmStatic
    fun set(setter: Any, composer: UiComposer, value: Any?) = NodeUpdater.set(setter, composer, value)

    @JvmStatic
    fun setKeyHash(composer: UiComposer, hash: Int, setter: NodeSetter<*>) = NodeUpdater.setKeyHash(composer, hash, setter)

    @JvmStatic
    fun initialize(composer: UiComposer, @Suppress("UNUSED_PARAMETER") initializer: NodeInitializer) = NodeUpdater.update(composer, NodeUpdater)
}

object NodeUpdateSupport {
    @JvmStatic
    fun setKeyHashAndInitialize(hash: Int, composer: UiComposer, setter: NodeSetter<*>, initComposer: UiComposer, initializer: NodeInitializer) {
        NodeUpdaters.setKeyHash(composer, hash, setter)
        NodeUpdaters.initialize(initComposer, initializer)
    }
}

object SlotMarkers {
    @JvmField
    val EMPTY: Any = ComposerEmpty.EMPTY
}

object Composables {
    /** A remembered composable lambda over [content]'s body (its `block`): the inline player's thumbnail. */
    @JvmStatic
    fun composableLambda(key: Int, content: ThumbnailContent, composer: Composer): Any =
        ComposableLambdaBridge.composableLambda(key, content, composer)

    @JvmStatic
    fun focusable(modifier: Modifier, enabled: Boolean, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?): Modifier =
        ComposableLambdaBridge.focusable(modifier, enabled, interactionSource)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: UiComposer): Any = ComposableLambdas.remember(key, block, composer.composer)

    /** FlowRow of [content] (a composable lambda on the row's scope), [maxPerRow] to a row. */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun flowLayout(
        modifier: Modifier, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, @Suppress("UNUSED_PARAMETER") overflow: Any?,
        maxPerRow: Int, @Suppress("UNUSED_PARAMETER") mask: Int, content: Any, composer: UiComposer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.composeContent {
        FlowRow(modifier, horizontal, vertical, maxItemsInEachRow = maxPerRow) {
            invokeContent(content, this, currentComposer)
        }
    }
}

object PaddingHelpers {
    /** A text button in [color]. */
    @JvmStatic
    fun textButton(label: String, color: Long, onClick: VoidCallback, composer: UiComposer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.composeContent {
        TextButton({ onClick.invoke() }) { Text(label, color = Color(color.toULong())) }
    }

    /** The expanded card's overlay shape. */
    @JvmField
    val overlayShape: Shape = RoundedCornerShape(12.dp)
}

object AlignmentHolder {
    /** The expanded card's overlay: black at 40 %. */
    @JvmField
    val overlay: Long = Color.Black.copy(alpha = 0.4f).value.toLong()
}

/** BoxScope's matchParentSize: the overlay fills the card. */
object BoxScopes {
    fun fillParent(modifier: Modifier): Modifier = modifier.fillMaxSize()
}

object StatTypeLabels {
    @JvmStatic
    fun labelFor(type: MatchEventType, @Suppress("UNUSED_PARAMETER") context: android.content.Context): String = type.displayName
}

object StatFormatter {
    @JvmStatic
    fun formatValue(value: Double, unit: StatUnit, composer: UiComposer): String {
        var text = ""
        composer.composeContent { StatFormat.format(value, unit).let { text = it.text + (it.suffix ?: "") } }
        return text
    }
}

/** An icon resource, as Throwables.drawableResource hands it to IconComponents.icon. */
class DrawableRef(@JvmField val id: Int)

object IconComponents {
    @JvmStatic
    fun icon(icon: DrawableRef, description: String?, modifier: Modifier, tint: Long, composer: UiComposer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int) =
        composer.composeContent { Icon(painterResource(icon.id), description, modifier, Color(tint.toULong())) }
}

object RememberUtils {
    /** The last non-null [value], kept while it goes null (the section's cards while it hides). */
    @JvmStatic
    fun rememberLatest(value: Any?, composer: UiComposer): Any? {
        val held = composer.rememberedValue().let { if (it === ComposerEmpty.EMPTY) null else it } as Array<Any?>?
        val box = held ?: arrayOfNulls<Any?>(1).also { composer.updateRememberedValue(it) }
        if (value != null) box[0] = value
        return box[0]
    }
}

object SectionDefaults {
    @JvmField
    val enter: EnterTransition = fadeIn() + expandVertically()

    @JvmField
    val exit: ExitTransition = fadeOut() + shrinkVertically()
}

object CardComponents {
    /** AnimatedVisibility of the section's [content] (a composable lambda on the visibility scope). */
    @JvmStatic
    fun animatedSection(
        visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: String, content: Any, composer: UiComposer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.composeContent {
        AnimatedVisibility(visible, modifier, enter, exit, label) {
            invokeContent(content, this, currentComposer)
        }
    }
}

/** The restart blocks of PlayerUiHelpers' composables: each composes it again with its arguments. */
class RenderStatListUpdate(private val list: List<*>, private val modifier: Modifier, private val onClick: ValueCallback, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(c: Composer, f: Int) = PlayerUiHelpers.renderStatList(list, modifier, onClick, UiComposer(c), changed or 1)
}

class LabeledButtonUpdate(private val onClick: VoidCallback, private val modifier: Modifier, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(c: Composer, f: Int) = PlayerUiHelpers.renderLabeledButton(changed or 1, onClick, UiComposer(c), modifier)
}

/** 29: renderPlayerStat's restart; 28: renderPerformanceCard's. */
class PlayerStatUpdate(private val changed: Int, private val kind: Int, private val item: Any, private val modifier: Modifier, private val callback: Any) :
    (Composer, Int) -> Unit {
    override fun invoke(c: Composer, f: Int) = if (kind == 28) {
        PlayerUiHelpers.renderPerformanceCard(item as PerformanceCard, modifier, callback as PerformanceAction, UiComposer(c), changed or 1)
    } else {
        PlayerUiHelpers.renderPlayerStat(item as PlayerStat, modifier, callback as ValueCallback, UiComposer(c), changed or 1)
    }
}

class PerformanceSectionUpdate(
    private val section: PerformanceSection, private val onViewDetails: VoidCallback, private val modifier: Modifier, private val onCardAction: ValueCallback,
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, f: Int) = PlayerUiHelpers.renderPerformanceSection(section, onViewDetails, modifier, onCardAction, UiComposer(c), changed or 1)
}
