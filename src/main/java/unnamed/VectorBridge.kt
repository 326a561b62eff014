package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ui-graphics' vector and draw steps whose Kotlin names Java can't call (packed values as longs, sizes in dp as floats). */
object VectorBridge {
    /** ImageVector.Builder(name, width dp, height dp, viewport width, viewport height). */
    @JvmStatic
    fun builder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float): ImageVector.Builder =
        ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

    /** The material icons' fill: solid black. */
    @JvmStatic
    fun black(): Brush = SolidColor(Color.Black)

    /** ImageVector.Builder.addPath(nodes, fill = fill), the default fill type. */
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush): ImageVector.Builder = builder.addPath(nodes, fill = fill)

    /** DrawScope.drawRect(color, topLeft, size) with packed color, offset and size. */
    @JvmStatic
    fun fillRect(scope: DrawScope, color: Long, topLeft: Long, size: Long) =
        scope.drawRect(Color(color.toULong()), Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
            Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())))

    /** DrawScope.drawRoundRect(color, topLeft, size, cornerRadius) with packed values. */
    @JvmStatic
    fun fillRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, radius: Long) =
        scope.drawRoundRect(Color(color.toULong()), Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
            Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
            CornerRadius(Float.fromBits((radius shr 32).toInt()), Float.fromBits(radius.toInt())))

    /** DrawScope.drawPath(path, color, alpha, style). */
    @JvmStatic
    fun fillPath(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle) =
        scope.drawPath(path, Color(color.toULong()), alpha, style)

    /** The top-left corner radius of [rect], packed (x in the high half). */
    @JvmStatic
    fun topLeftRadius(rect: RoundRect): Long = rect.topLeftCornerRadius.let {
        (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xffffffffL)
    }
}
