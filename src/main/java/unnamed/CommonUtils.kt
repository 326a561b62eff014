package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * kotlinx.coroutines' flow builders in the form compiled code calls them.
 */
object CommonUtils {
    /**
     * MutableSharedFlow() with its defaults (the mask and marker of the compiled call): no replay
     * and no buffer, so an emitter waits for the collectors.
     */
    @JvmStatic
    fun createFlow(@Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) =
        MutableEventFlow(MutableSharedFlow())
}
