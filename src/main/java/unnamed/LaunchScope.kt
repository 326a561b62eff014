package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine scope over [coroutineContext] (kotlinx's CoroutineScope(context)).
 */
class LaunchScope(override val coroutineContext: CoroutineContext) : CoroutineScope
