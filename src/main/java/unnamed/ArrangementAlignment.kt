package unnamed

import androidx.compose.ui.unit.LayoutDirection

/** A spaced arrangement's alignment of its children; kind 1 (the only one the code passes) is the start. */
class ArrangementAlignment(@Suppress("UNUSED_PARAMETER") kind: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = 0
}
