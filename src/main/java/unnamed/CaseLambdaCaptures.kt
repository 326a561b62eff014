package unnamed

import android.content.Context
import android.os.Parcelable
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.User
import co.eltemex.domain.models.websockets.SocketUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/*
 * What CaseLambda's app cases take from their captures, and the view states and actions they write,
 * where the tree has them nowhere: each type names only the members its body uses. The view states'
 * static copy is the compiled data-class copy: a set bit of [mask] keeps that field, and what a view
 * state holds outside its constructor (an error shown) is not carried.
 */

/** Cases 0, 1, 9 and 29: a screen whose view state is kept in its saved state. */
interface SavedViewStateOwner {
    val savedStateHandle: SavedStateHandle
    val stateHolder: StateFlow<*>
}

interface StateHolderA : SavedViewStateOwner

interface StateHolderB : SavedViewStateOwner

interface SettingsStateOwner : SavedViewStateOwner

interface ProfileStateOwner : SavedViewStateOwner

/** Case 3's owner (its body only reads the jersey). */
interface StateHolderC

/** Case 0: a view state and the error it shows (not carried by a copy, as in ErrorLoadState). */
class ViewStateA(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?) {
    @JvmField
    var error: Throwable? = null

    companion object {
        @JvmStatic
        fun copy(state: ViewStateA, first: Any?, second: Any?, third: Any?, mask: Int) = ViewStateA(
            if (mask and 1 != 0) state.first else first,
            if (mask and 2 != 0) state.second else second,
            if (mask and 4 != 0) state.third else third,
        )
    }
}

/** Case 1: a loading flag, and the error of the last load (not carried by a copy). */
class ErrorLoadState(@JvmField val isLoading: Boolean) {
    @JvmField
    var error: Throwable? = null

    companion object {
        @JvmStatic
        fun copy(state: ErrorLoadState, isLoading: Boolean, mask: Int) = ErrorLoadState(if (mask and 1 != 0) state.isLoading else isLoading)
    }
}

/** Case 4: a flag whose holder carries an error. */
interface NamedFlag {
    val holder: Any?
}

interface ErrorHolder {
    val error: Throwable
}

/** Case 5: an owner that runs a job (kind 14 of [ScopedLambda]) in its own coroutine context. */
interface ScopedJobOwner {
    val scope: CoroutineContext
    suspend fun runScopedJob(kind: Int)
}

/** Case 5's job: the [owner]'s job of [kind]. [completion] is the compiled call's slot (null). */
class ScopedLambda(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val owner: ScopedJobOwner) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.runScopedJob(kind)
}

/** Cases 8 and 9: the settings' dialog flag and club-admin flag. */
data class SettingsViewState(@JvmField val showDialog: Boolean, @JvmField val isClubAdmin: Boolean) {
    companion object {
        @JvmStatic
        fun copy(state: SettingsViewState, showDialog: Boolean, isClubAdmin: Boolean, mask: Int) = SettingsViewState(
            if (mask and 1 != 0) state.showDialog else showDialog,
            if (mask and 2 != 0) state.isClubAdmin else isClubAdmin,
        )
    }
}

/** Case 8: a short toast of a string resource. */
object ToastHelper {
    @JvmStatic
    fun show(resId: Int, context: Context) = Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}

/** Cases 10 and 14: the position (seconds) of the event to skip to; negative for none. */
interface TimedEmitter {
    fun position(): Long
}

interface SkipToEventHandler {
    val savedStateHandle: SavedStateHandle
}

@Parcelize
data class LongValue2(val value: Long) : Parcelable

data class LongPayload(val value: Long)

data class SkipToEventAction(val payload: LongPayload)

/** Case 15: the match went live or stopped being live. */
data class LiveStatusChanged(val isLive: Boolean)

/** Case 16: what the match socket sent, as an action. */
interface SocketHolder {
    val socketUpdate: SocketUpdate?
}

data class SocketEventAction(val update: SocketUpdate)

/** Case 17: a count that the body lowers. */
interface CountHolder {
    fun count(): Int
    fun setCount(count: Int)
}

/** Cases 18 and 19: a pending jersey action, and its claim. */
enum class JerseyAction { CLAIM_JERSEY }

/** FilterScreens names it SheetRequest (the performance sheet asked for). */
open class PendingAction(@JvmField val payloadA: Boolean, @JvmField val payloadB: Boolean, @JvmField val action: JerseyAction?, @JvmField val extra: Any?)

data class JerseyClaimAction(val payloadA: Boolean, val payloadB: Boolean)

interface JerseyClaimHolder {
    val claimPending: MutableState<Boolean>
    val pendingAction: MutableState<Any?>
}

/** Case 22: a result and the handler that hears it. */
interface ResultHandler {
    fun onResult(content: Any?, enabled: Boolean)
}

class ResultEntry(@JvmField val enabled: Boolean, @JvmField val content: Any?)

class ResultData(@JvmField val error: Exception?, @JvmField val entry: ResultEntry?, @JvmField val handled: Boolean)

/** Case 23: a watcher of the player's position, which stops once the player is gone. */
interface PlaybackPositionWatcher {
    val record: PositionRecord
    val player: Any?
    val positionReader: (Any?, Any?) -> Any?
    fun stop(reason: String)
}

class PositionRecord {
    @JvmField
    var lastPosition: Long? = null
}

object Logger {
    @JvmStatic
    fun warn(tag: String, message: String) = Timber.tag(tag).w(message)
}

/** Case 24: an event type picked. */
data class MatchEventSelected(val eventType: MatchEventType)

/** Case 25: which palette the heatmap is drawn with. */
class HeatmapSettings(@JvmField val useDarkPalette: Boolean)

/** Case 28: a clock's digits, each a state of its own. */
class ClockState(
    @JvmField val hourDigit: b97<Hour> = b97(Hour(0)),
    @JvmField val minuteTens: b97<MinuteTens> = b97(MinuteTens(0)),
    @JvmField val minuteDigit: b97<Minute> = b97(Minute(0)),
    @JvmField val secondTens: b97<SecondTens> = b97(SecondTens(0)),
    @JvmField val secondDigit: b97<SecondUnit> = b97(SecondUnit(0)),
)

/** A clock digit (Minute, the first commit's, and the others written beside it). */
abstract class TimeComponent

data class Hour(@JvmField val value: Int) : TimeComponent()

data class MinuteTens(@JvmField val value: Int) : TimeComponent()

data class SecondTens(@JvmField val value: Int) : TimeComponent()

data class SecondUnit(@JvmField val value: Int) : TimeComponent()

/** Case 29: the profile's user and the rest of its view state. */
data class ProfileViewState(
    @JvmField val isLoading: Boolean,
    @JvmField val user: User?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Boolean,
    @JvmField val seventh: Any?,
) {
    companion object {
        @JvmStatic
        fun copy(s: ProfileViewState, a: Boolean, b: User?, c: Any?, d: Any?, e: Any?, f: Boolean, g: Any?, mask: Int) = ProfileViewState(
            if (mask and 1 != 0) s.isLoading else a,
            if (mask and 2 != 0) s.user else b,
            if (mask and 4 != 0) s.third else c,
            if (mask and 8 != 0) s.fourth else d,
            if (mask and 16 != 0) s.fifth else e,
            if (mask and 32 != 0) s.sixth else f,
            if (mask and 64 != 0) s.seventh else g,
        )
    }
}
