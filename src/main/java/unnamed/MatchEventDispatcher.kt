package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

object MatchEventDispatcher {
    /** The part of a layout visible in its window, in the layout's own coordinates. */
    @JvmStatic
    fun bounds(coordinates: LayoutCoordinates): Rect3 {
        val inWindow = coordinates.boundsInWindow()
        val topLeft = coordinates.windowToLocal(Offset(inWindow.left, inWindow.top))
        val bottomRight = coordinates.windowToLocal(Offset(inWindow.right, inWindow.bottom))
        return Rect3(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)
    }
}
