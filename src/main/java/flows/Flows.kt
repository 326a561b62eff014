package flows

import kotlinx.coroutines.channels.BufferOverflow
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
}
