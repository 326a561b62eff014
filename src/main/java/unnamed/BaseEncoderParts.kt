package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import co.eltemex.domain.models.ui.StatUnit
import co.eltemex.domain.models.ui.TeamSide
import coil.compose.AsyncImage
import kotlin.reflect.KClass

/*
 * The names BaseEncoder's app composables (the full-screen player's screen, the leaderboard row,
 * the jersey badge, the avatar and chevron rows) call Compose, lifecycle and Coil by, handed on to
 * the real libraries.
 */

/** The screen's receiver (its destination scope). */
interface ir1

/** The full-screen player's result: where the video was when it closed. */
interface ne6 : (Any?) -> Unit

/** The screen's view-model owner (LocalViewModelStoreOwner's). */
class kb8(@JvmField val owner: ViewModelStoreOwner)

object q44 {
    @JvmStatic
    fun a(composer: pw2): kb8? = evalIn(composer) { LocalViewModelStoreOwner.current }?.let { kb8(it) }
}

object nh0 {
    @JvmStatic
    fun p(message: String): Nothing = throw IllegalStateException(message)
}

class hb8(@JvmField val factory: ViewModelProvider.Factory)

class lc1(@JvmField val extras: CreationExtras)

object eg1 {
    /** The app's view-model factory over [delegate], the owner's default one. */
    @JvmStatic
    fun Q(delegate: Any?, composer: pw2): hb8 =
        hb8(ComposeHelpers2.createViewModelFactory(delegate as ViewModelProvider.Factory?, composer.composer))

    /** A Scaffold whose body is [content]. */
    @JvmStatic
    fun i(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, fab: Any?, fabPosition: Int, containerColor: Long,
        contentColor: Long, insets: Any?, content: az0, composer: pw2, changed: Int, defaults: Int,
    ) = evalIn(composer) {
        Scaffold(modifier ?: Modifier) { padding -> content.lambda.invoke(padding, currentComposerIn(), 0) }
    }
}

@Composable
private fun currentComposerIn(): Composer = androidx.compose.runtime.currentComposer

object lf7 {
    /** [owner]'s [modelClass] view model, made by [factory] with [extras] when it has none. */
    @JvmStatic
    fun a(modelClass: KClass<out ViewModel>, owner: kb8, factory: hb8, extras: lc1, composer: pw2): ViewModel =
        ViewModelProvider.create(owner.owner.viewModelStore, factory.factory, extras.extras)[modelClass]
}

object i96 {
    @JvmStatic
    fun a(type: Class<out ViewModel>): KClass<out ViewModel> = type.kotlin
}

/** A vertical alignment. */
class t90(@JvmField val alignment: Alignment.Vertical)

/** A Row's measure policy. */
class ai6(policy: androidx.compose.ui.layout.MeasurePolicy) : androidx.compose.ui.layout.MeasurePolicy by policy

object yh6 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: t90, composer: pw2, changed: Int): ai6 =
        ai6(LayoutPolicies.row(arrangement, alignment.alignment, composer.composer, changed))
}

/** A composition local, read through a composable getter. */
class q97(private val read: @Composable () -> Any?) {
    fun read(composer: pw2): Any? = evalIn(composer, read)
}

/** A colour. */
class le1(@JvmField val a: Long)

object dv0 {
    /** The content colour. */
    @JvmField
    val L0 = q97 { le1(LocalContentColor.current.value.toLong()) }
}

/** A text style. */
class xo7(@JvmField val style: TextStyle) {
    companion object {
        /** The style's copy; a clear bit 2 of [mask] takes [fontWeight]. */
        @JvmStatic
        fun a(base: xo7, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long, a: Any?, b: Any?, mask: Int): xo7 =
            if (mask and 4 == 0 && fontWeight is zq2) xo7(base.style.copy(fontWeight = fontWeight.weight)) else base
    }
}

class zq2(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField
        val v = zq2(FontWeight.SemiBold)
    }
}

/** The typography: [j] body, [h] title, [k] small body. */
class b08(@JvmField val j: xo7, @JvmField val h: xo7, @JvmField val k: xo7, @JvmField val title: xo7)

object e08 {
    @JvmField
    val a = q97 {
        val t = MaterialTheme.typography
        b08(xo7(t.bodyMedium), xo7(t.titleSmall), xo7(t.bodySmall), xo7(t.titleMedium))
    }
}

object d08 {
    @JvmStatic
    fun b(typography: b08): xo7 = typography.title
}

class hk7(@JvmField val value: Int)

/** Text: a colour of 0 is the style's, an overflow of 2 ellipsizes, maxLines 0 is unbounded. */
object do7 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, align: hk7?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onLayout: Any?, style: xo7, composer: pw2, c1: Int, c2: Int, defaults: Int,
    ) = evalIn(composer) {
        Text(
            text,
            modifier ?: Modifier,
            color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            textAlign = align?.let { TextAlign.values().getOrNull(it.value - 1) },
            overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            style = style.style,
        )
    }
}

/** A player's jersey number on its team's tile. */
object mm3 {
    @JvmStatic
    fun a(number: String?, side: TeamSide?, modifier: Modifier?, composer: pw2, changed: Int, defaults: Int) =
        evalIn(composer) { jerseyBadge(number, side, modifier) }
}

object dg3 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

object ec7 {
    @JvmStatic
    fun I(text: CharSequence): Boolean = text.isBlank()
}

object du {
    @JvmStatic
    fun i0(items: Array<Any?>): List<Any?> = items.filterNotNull()
}

object av0 {
    /** The chevron row's background. */
    @JvmField
    val g: Long = Color(0xFFF2F2F2).value.toLong()
}

object la3 {
    @JvmStatic
    fun b(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: pw2, changed: Int, defaults: Int) = evalIn(composer) {
        Icon(painter, description, modifier ?: Modifier, tint = Color(tint.toULong()))
    }
}

object nw0 {
    @JvmStatic
    fun O(id: Int, flags: Int, composer: pw2): Painter = evalIn(composer) { painterResource(id) }

    /** An image loaded from [url] by Coil, [placeholder] while it loads and [error] when it fails. */
    @JvmStatic
    fun a(
        url: Any?, description: String?, modifier: Modifier, a: Any?, placeholder: Painter?, error: Painter?, b: Any?, c: Any?, d: Any?,
        composer: pw2, changed: Int, c2: Int, defaults: Int,
    ) = evalIn(composer) {
        AsyncImage(model = url, contentDescription = description, modifier = modifier, placeholder = placeholder, error = error)
    }
}

/** The full-screen player's Scaffold body (kind 3): AppUtils.GameScreen in the safe drawing insets. */
internal fun gameScreenBody(modifier: zv4, model: pu2, onResult: ne6, composer: Composer) =
    GameScreenBody.show(evalIn(pw2(composer)) { WindowInsets.safeDrawing }, modifier, model, onResult, composer)

/** JerseyNumberBadge's restart block (kind 1). */
class rn2(private val number: String?, private val side: TeamSide?, private val modifier: zv4?, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        BaseEncoder.JerseyNumberBadge(number, side, modifier, pw2(composer), pw2.restart(changed))
}

/** ChevronRow's restart block (kind 1). */
class ep0(private val label: String, private val modifier: zv4, private val onClick: yu2, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        BaseEncoder.ChevronRow(pw2.restart(changed), onClick, pw2(composer), modifier, label)
}

/** StatFormat's text of [value] in [unit], with its suffix. */
internal fun statText(value: Double, unit: StatUnit, composer: pw2): String =
    evalIn(composer) { StatFormat.format(value, unit).let { it.text + (it.suffix ?: "") } }
