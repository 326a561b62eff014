package unnamed

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 0 (the activity's start): keeps the cast context's session manager in the view model, once
 * the context is there. Kind 1: ends the cast session when the screen goes, without stopping the
 * receiver app. The cast context is awaited off the main thread (Tasks.await refuses it); when none
 * can be had there is no session to keep or end. [completion] is the slot of a compiled suspend
 * lambda; the call passes null.
 */
class CastCleanupTask(
    private val castContext: Task<CastContext>,
    private val viewModel: CastViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val context = withContext(Dispatchers.IO) { Tasks.await(castContext) }
            if (kind == 0) {
                viewModel.sessionManager = context.sessionManager
                // the session listener (Wrapper's cast role) hears of sessions the cast button starts
                context.sessionManager.addSessionManagerListener(viewModel.sessionListener)
            }
            else context.sessionManager.endCurrentSession(false)
        } catch (e: Exception) {
            // no cast context, so no session to keep or end
        }
    }
}
