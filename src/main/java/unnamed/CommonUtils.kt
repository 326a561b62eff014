package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * kotlinx.coroutines' flow builders in the form compiled code calls them.
 */
object CommonUtils {
    /**
     * MutableSharedFlow() with its defaults' mask (6: no buffer beyond the collectors, suspend when
     * full): emitters wait for the collectors.
     */
    @JvmStatic
    fun createFlow(@Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) =
        MutableEventFlow(MutableSharedFlow())
}
