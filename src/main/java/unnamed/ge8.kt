package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The full-screen player's settings (AppUtils.GameScreen): the qualities the stream offers. */
class ge8 : ViewModel() {
    private val settings = MutableStateFlow(ce8(emptyList(), false))

    @JvmField
    val d: StateFlow<ce8> = settings

    /** Offers every quality (a recorded stream) until the stream turns out live. */
    fun restore() {
        if (settings.value.qualities.isEmpty()) settings.value = ce8(eg5.entries, settings.value.live)
    }

    /** A live stream offers only the quality the player picks. */
    fun setLive(live: Boolean) {
        settings.value = ce8(if (live) listOf(eg5.AUTO) else eg5.entries, live)
    }
}
