package unnamed

import co.eltemex.ui.main.MainComposeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main activity's start (kind 1): the splash stays on while the session is being read, and
 * the session's state is followed for as long as the activity lives. [completion] is the slot of a
 * compiled suspend lambda; the call passes null.
 */
class ActivityStartupTask(
    private val activity: MainComposeActivity,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = activity.viewModel.value.state
        activity.splashScreen.setKeepOnScreenCondition { state.value == LoadState2.LOADING }
        state.collect { }
    }
}
