package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** The swipe panel's restart: recomposes the same call with the same arguments and changed bits. */
class RestartPanel(
    private val state: SwipePanelState,
    private val startContent: ComposableLambda,
    private val modifier: Modifier,
    private val reverse: Boolean,
    private val enabled: Boolean,
    private val flag: Boolean,
    private val endContent: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ComposeLifecycleHost.swipePanel(state, startContent, modifier, reverse, enabled, flag, endContent, composer, changed)
    }
}
