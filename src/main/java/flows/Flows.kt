package flows

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableSharedFlow

object Flows {
    /**
     * kotlinx's MutableSharedFlow with its defaults' mask: a null [overflow] suspends the sender.
     */
    @JvmStatic
    fun <T> mutableSharedFlow(
        replay: Int,
        overflow: BufferOverflow?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ): MutableSharedFlow<T> = MutableSharedFlow(replay, 0, overflow ?: BufferOverflow.SUSPEND)

    /**
     * paging's cachedIn, held as a state for the screen: the latest paged data, kept in [scope],
     * empty until the first.
     */
    @JvmStatic
    fun <T : Any> cachedIn(flow: Flow<PagingData<T>>, scope: CoroutineScope): StateFlow<PagingData<T>> =
        flow.cachedIn(scope).stateIn(scope, SharingStarted.Eagerly, PagingData.empty())
}
