package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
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
}
