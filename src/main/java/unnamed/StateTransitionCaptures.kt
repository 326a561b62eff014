package unnamed

import android.view.View
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow

/*
 * What StateTransitionLambda's branches take from their captures: each type names only the
 * members its branch uses.
 */

/** A compiled two-argument suspend lambda (the receiver or value, then the continuation). */
interface SuspendFunction2 : (Any?, Any?) -> Any?

/** Branch 2: a view model whose "VIEW_STATE_HANDLE" holds a [FlagPair]. */
class ViewStateModel(@JvmField val stateHandle: StateHandle, @JvmField val stateStore: StateStore)

class StateStore(@JvmField val state: StateFlow<*>)

data class FlagPair(@JvmField val first: Boolean, @JvmField val second: Boolean)

/** Branch 1: the flag handed to a callback. */
data class BooleanEvent(val value: Boolean)

object ViewUtils {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
