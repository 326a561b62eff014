package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The full-screen player's controls (AppUtils.GameScreen): their visibility, options and the chosen quality and speed. */
class bg4 : ViewModel() {
    private val controls = MutableStateFlow(cg4(true, listOf(eg5.AUTO), fg5.entries))
    private val playback = MutableStateFlow(hg5(eg5.AUTO, fg5.NORMAL))

    @JvmField
    val l: StateFlow<cg4> = controls

    @JvmField
    val m: StateFlow<hg5> = playback

    /** The options of the settings' [qualities]; a live stream plays at normal speed. */
    fun setOptions(qualities: List<eg5>, live: Boolean) {
        controls.value = controls.value.copy(qualities = qualities.ifEmpty { listOf(eg5.AUTO) }, speeds = if (live) listOf(fg5.NORMAL) else fg5.entries)
        val current = playback.value
        playback.value = hg5(
            if (current.quality in controls.value.qualities) current.quality else eg5.AUTO,
            if (current.speed in controls.value.speeds) current.speed else fg5.NORMAL,
        )
    }

    fun setVisible(visible: Boolean) {
        controls.value = controls.value.copy(visible = visible)
    }

    /** Chooses [quality] and/or [speed] (null: unchanged) among the offered ones. */
    fun select(quality: eg5?, speed: fg5?) {
        val current = playback.value
        playback.value = hg5(
            quality?.takeIf { it in controls.value.qualities } ?: current.quality,
            speed?.takeIf { it in controls.value.speeds } ?: current.speed,
        )
    }

    /** Back to the default quality and speed, controls shown. */
    fun reset() {
        playback.value = hg5(eg5.AUTO, fg5.NORMAL)
        setVisible(true)
    }
}
