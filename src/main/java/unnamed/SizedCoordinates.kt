package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/** A layout's coordinates as SwitchFunction2 case 24 reads them: its size packed as width (high 32 bits) and height (low 32 bits). */
class SizedCoordinates(private val coordinates: LayoutCoordinates) {
    fun size(): Long = (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xffffffffL)
}
