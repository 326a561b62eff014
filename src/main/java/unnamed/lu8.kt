package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

object lu8 {
    /**
     * kotlinx's stateIn: [flow]'s latest value in [scope], [initial] until the first one, shared as
     * [started] says.
     */
    @JvmStatic
    fun <T> f0(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): n66<T> =
        n66(flow.stateIn(scope, started, initial))
}
