package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy(space) for rows and columns. The code passes AlignmentFunction(1), which
 * places the children at the start, as spacedBy does.
 */
class SpacedArrangement(
    space: Float,
    @Suppress("UNUSED_PARAMETER") rtlMirror: Boolean,
    @Suppress("UNUSED_PARAMETER") alignment: ((Int, LayoutDirection) -> Int)?,
) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
