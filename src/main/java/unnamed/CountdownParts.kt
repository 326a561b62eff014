@file:JvmName("CountdownParts")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

// The pre-start countdown's parts (CountdownContent kind 0): its states, its tick and the
// composables it calls under the names it gives them.

/** What the countdown shows: the time left (running), a spinner (loading) or "starting now" (finished). */
sealed class CountdownState

/** The match starts later: the time left ticks down. */
object CountdownRunning : CountdownState()

/** The match's start is being loaded. */
object CountdownLoading : CountdownState()

/** The start time has come. */
object CountdownFinished : CountdownState()

/** One tick of the countdown's timer (the value ContinuationFunction 11 keeps in its TimeoutToken). */
class CountdownTick(@JvmField val atMillis: Long) : TimeoutValue

/**
 * The finished part's fade listener (kind 5): once "starting now" is fully shown, [state] is set
 * as a tick sets it, so that the host reads the match's time again.
 */
class CountdownFinishedListener(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Float) -> Unit {
    override fun invoke(alpha: Float) {
        if (alpha == 1f) state.value = true
    }
}

/** A column arrangement's alignment (kind 1: the start, offset 0), which SpacedArrangement takes. */
class ItemMapper(@Suppress("UNUSED_PARAMETER") kind: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = 0
}

/** The countdown's timer (ComposeHelpers2.TimeoutSelector): [onTimeout] with a [CountdownTick] each second while shown. */
@Composable
fun timeoutTicker(onTimeout: (Any?) -> Any?) {
    val callback by rememberUpdatedState(onTimeout)
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000)
            callback(CountdownTick(System.currentTimeMillis()))
        }
    }
}

/** material3's Text in [style], aligned by [align]. */
@Composable
fun text(text: String, modifier: Modifier?, align: TextAlignment?, style: TextStyle) {
    Text(text, modifier ?: Modifier, textAlign = align?.align(), style = style)
}

/** A list of items, one line each (ErrorReporter.render, which CountdownContent's kind 1 restarts). */
@Composable
fun itemList(items: List<*>, modifier: Modifier?) {
    Column(modifier ?: Modifier) { items.forEach { Text(it.toString()) } }
}

/** The empty companion of [Durations]. */
class DurationsCompanion

/** kotlin.time's Duration parts, over a duration kept as milliseconds (EqualityUtil.toDuration). */
object Durations {
    @JvmField
    val companion = DurationsCompanion()

    /** The whole duration in [unit] (total hours are not wrapped at 24). */
    @JvmStatic
    fun toLong(millis: Long, unit: DurationUnit): Long = millis.milliseconds.toLong(unit)

    /** The minutes within the hour. */
    @JvmStatic
    fun minutesPart(millis: Long): Int = millis.milliseconds.toComponents { _, minutes, _, _ -> minutes }

    /** The seconds within the minute. */
    @JvmStatic
    fun secondsPart(millis: Long): Int = millis.milliseconds.toComponents { _, _, seconds, _ -> seconds }
}

/**
 * The match screen's countdown for a match that starts at [startMillis] (epoch ms): shown when the
 * start is still to come, through CountdownContent kind 0, whose timer (ContinuationFunction 11)
 * marks [tick] each second; the time left is then read again, until "starting now".
 */
@Composable
fun matchCountdown(startMillis: Long) {
    val upcoming = remember(startMillis) { startMillis > System.currentTimeMillis() }
    if (!upcoming) return
    val token = remember { TimeoutToken() }
    val tick = remember { MutableStateValue(mutableStateOf<Any?>(false)) }
    var secondsLeft by remember(startMillis) { mutableLongStateOf(secondsUntil(startMillis)) }
    LaunchedEffect(tick.value) {
        if (tick.value == true) {
            secondsLeft = secondsUntil(startMillis)
            tick.value = false
        }
    }
    val state = if (secondsLeft > 0) CountdownRunning else CountdownFinished
    Box(Modifier.fillMaxWidth().padding(16.dp).testTag("countdown")) {
        CountdownContent(state, tick, secondsLeft, token).invoke(currentComposer, 0)
    }
}

private fun secondsUntil(startMillis: Long): Long = ((startMillis - System.currentTimeMillis() + 999) / 1000).coerceAtLeast(0)
