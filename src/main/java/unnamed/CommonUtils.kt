package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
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

    /** Modifier.background(color, shape), the color packed. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
