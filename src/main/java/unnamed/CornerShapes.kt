package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** foundation's RoundedCornerShape with sizes in dp. */
object CornerShapes {
    /** A bottom panel's shape: its top corners rounded by 16 dp. */
    @JvmField
    val TOP_ROUNDED = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** Each corner in dp; a set bit i of [mask] takes 0 for the i-th corner (top start, top end, bottom end, bottom start). */
    @JvmStatic
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            topStart = if (mask and 1 != 0) 0.dp else topStart.dp,
            topEnd = if (mask and 2 != 0) 0.dp else topEnd.dp,
            bottomEnd = if (mask and 4 != 0) 0.dp else bottomEnd.dp,
            bottomStart = if (mask and 8 != 0) 0.dp else bottomStart.dp,
        )
}
