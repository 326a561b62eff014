package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The steps of a text field's focused rectangle (SettingsScreens.updateSelection) whose Compose
 * names are mangled for Java: offsets and sizes come and go as two floats packed in a long.
 */
object TextFieldRects {
    /** The end of the value's selection that lies further on (TextRange.max). */
    @JvmStatic
    fun selectionMax(value: TextFieldValue): Int = value.selection.max

    /** LayoutCoordinates.localToRoot of a packed offset. */
    @JvmStatic
    fun localToRoot(coordinates: LayoutCoordinates, offset: Long): Long = coordinates.localToRoot(Offset(offset)).packedValue

    /** Rect(offset, size) of a packed offset and a packed size. */
    @JvmStatic
    fun rect(offset: Long, size: Long): Rect =
        Rect(Offset(offset), Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))
}
