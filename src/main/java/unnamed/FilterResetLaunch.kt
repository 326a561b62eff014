/*
 * Captures a coroutine scope, a context, a callback, preferences and a listener, and on invoke
 * launches a LaunchedTask of kind 4 with the last four into that scope. The only constructor sets
 * kind 1, and invoke's when has just an else branch, so every instance launches the same task.
 * Fields are held as Any? and cast back to their types in invoke.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

// FilterResetAction's kind 1 (left out: it launches LaunchedTask 4 with a Context, a callback,
// UserPreferences and a Listener, types found nowhere; its job is unidentified).
class FilterResetLaunch {
    private val kind: Int
    private val scope: Any?
    private val context: Any?
    private val callback: Any?
    private val settings: Any?
    private val listener: Any?

    constructor(
        scope: CoroutineScope,
        context: Context,
        callback: Function1<Any?, Any?>,
        settings: UserPreferences,
        listener: Listener
    ) {
        kind = 1
        this.scope = scope
        this.context = context
        this.callback = callback
        this.settings = settings
        this.listener = listener
    }

    fun invoke(): Any? {
        when (kind) {
            else -> {
                val coroutineScope = scope as CoroutineScope
                val appContext = context as Context
                val onOpen = callback as Function1<Any?, Any?>
                val preferences = settings as UserPreferences
                val moveListener = listener as Listener
                // LaunchedTask receives null as its fifth argument; launch receives null twice and
                // 3.
                CoroutineUtils.launch(coroutineScope, null, null, LaunchedTask(appContext, onOpen, preferences, moveListener, null, 4), 3)
                // Returns at once without waiting for the launched task.
                return Unit
            }
        }
    }
}
