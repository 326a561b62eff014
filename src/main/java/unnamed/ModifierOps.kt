package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** IntUtils under another name: Compose's modifier steps with sizes in dp as floats. */
object ModifierOps {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = IntUtils.materialize(composer, modifier)

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = IntUtils.clip(modifier, shape)

    /** Modifier.padding(all). */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        IntUtils.paddingSymmetric(modifier, horizontal, vertical)

    /** Modifier.padding(horizontal, vertical); a set bit 0 or 1 of [mask] takes 0 for that side. */
    @JvmStatic
    fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        IntUtils.paddingSymmetric(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** Modifier.padding(start, top, end, bottom); a set bit 0 to 3 of [mask] takes 0 for that side. */
    @JvmStatic
    fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** Modifier.windowInsetsPadding(insets). */
    @JvmStatic
    fun windowInsetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)

    /** Modifier.verticalScroll(state). */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** Modifier.border(width, color, shape), the color packed. */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
