// StateUpdateAction's library kinds (navigation's entry observer, the pager's page-scroll semantics,
// kind 4, the web view, stands in StateUpdateAction), left out: the real libraries stand for them.
package unnamed

import android.content.Context
import android.webkit.WebView
import co.eltemex.domain.models.ui.Team

/**
 * One-argument callback whose kind picks the branch: kinds 1 and 2 run here, and any other kind is
 * handed, with the same four fields, to a new StateUpdateAction.
 */
class StateUpdateActionLibrary : Callback1 {
    val kind: Int
    val flag: Boolean
    val first: Any?
    val second: Any?

    constructor(
        kind: Int,
        first: Any?,
        second: Any?,
        flag: Boolean,
    ) {
        // Stores the fields as given; the kind is not checked here, so a kind other than 1 or 2
        // ends up in StateUpdateAction.
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
    }

    constructor(first: NavEntry, second: List<*>, flag: Boolean) {
        this.kind = 1
        this.first = first
        this.flag = flag
        this.second = second
    }

    /**
     * Kind 0: the club view model and a string, which only StateUpdateAction reads.
     */
    constructor(first: ClubViewModel, second: String, flag: Boolean) {
        this.kind = 0
        this.first = first
        this.second = second
        this.flag = flag
    }

    override fun invoke(p: Any?): Any? {
        val unit = Unit
        when (this.kind) {
            1 -> {
                val navEntry = this.first as NavEntry
                val webViewProps = this.second as List<*>
                // The listener is built from the entry, the list and the flag, then added to the
                // entry owner's registry; the returned handle keeps the same entry and listener.
                val createDsl = WrappedListener(navEntry, webViewProps, flag)
                (navEntry.owner.registry as ObserverRegistry).addObserver(createDsl)
                return DisposeHandle(1, navEntry, createDsl)
            }

            2 -> {
                val composable = this.first as PageScroller
                val context2 = this.second as CoroutineScope
                // The argument must be a ContextRef; anything else throws ClassCastException.
                val contextRef = p as ContextRef
                // The flag picks the axis: true sets pageUp and pageDown with callback kinds 0 and
                // 1, false sets pageLeft and pageRight with kinds 2 and 3.
                if (flag) {
                    val contextCallback = ContextCallback(0, context2, composable)
                    val c = LabeledAction(null, contextCallback)
                    contextRef.set(StringKey.pageUp, c)
                    val contextCallback2 = ContextCallback(1, context2, composable)
                    contextRef.set(StringKey.pageDown, LabeledAction(null, contextCallback2))
                }
                else {
                    val contextCallback = ContextCallback(2, context2, composable)
                    val c = LabeledAction(null, contextCallback)
                    contextRef.set(StringKey.pageLeft, c)
                    val contextCallback2 = ContextCallback(3, context2, composable)
                    contextRef.set(StringKey.pageRight, LabeledAction(null, contextCallback2))
                }
                return unit
            }

            else -> return StateUpdateAction(kind, first, second, flag).invoke(p) // kinds 0, 3 and 4 stand in StateUpdateAction
        }
    }
}
