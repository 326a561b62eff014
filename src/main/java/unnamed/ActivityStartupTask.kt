package unnamed

import co.eltemex.ui.main.MainComposeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main activity's start (kind 1): the splash stays on, and the session's state is collected
 * into SuspendDispatcher 7, which lets it go once the state is no longer LOADING, for as long as
 * the activity lives. [completion] is the slot of a compiled suspend lambda; the call passes null.
 */
class ActivityStartupTask(
    private val activity: MainComposeActivity,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.splashScreen.setKeepOnScreenCondition { true }
        activity.viewModel.value.state.collectInto(SuspendDispatcher(7, activity))
    }
}
