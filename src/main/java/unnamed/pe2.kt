package unnamed

import android.content.Context
import android.content.res.Configuration
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Leaves the full-screen player: keeps where the video is, resets the controls, turns the
 * activity back to portrait, then hands the resume point to [onAction].
 */
class pe2(
    private val scope: CoroutineScope,
    private val context: Context,
    private val onAction: (Any?) -> Unit,
    private val controls: bg4,
    private val model: pu2,
) : () -> Unit {
    override fun invoke() {
        model.keepPosition()
        model.setFullscreen(false)
        controls.reset()
        scope.launch {
            // Waits for the turn only when there is one to wait for.
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                suspendCoroutineUninterceptedOrReturn<Unit> { AppUtils.lockOrientation(context, false, it) }
            }
            onAction(model.i.value)
        }
    }
}
