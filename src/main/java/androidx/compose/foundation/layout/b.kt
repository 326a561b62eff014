package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * foundation-layout's size modifiers under the names the app's compiled code calls them by (sizes
 * in dp, fractions as given).
 */
@Suppress("ClassName")
object b {
    /** Modifier.defaultMinSize(minWidth, minHeight); a set bit 0 or 1 of [mask] leaves that side unspecified. */
    @JvmStatic
    fun b(modifier: Modifier, minWidth: Float, mask: Int): Modifier =
        modifier.defaultMinSize(minWidth = if (mask and 1 != 0) Dp.Unspecified else minWidth.dp)

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): unnamed.wv4 = unnamed.wv4(modifier.fillMaxHeight(fraction))

    /** Modifier.fillMaxSize(). */
    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): unnamed.wv4 = unnamed.wv4(modifier.fillMaxWidth(fraction))

    @JvmStatic
    fun f(modifier: Modifier, height: Float): unnamed.wv4 = unnamed.wv4(modifier.height(height.dp))

    @JvmStatic
    fun l(modifier: Modifier, size: Float): unnamed.wv4 = unnamed.wv4(modifier.size(size.dp))

    @JvmStatic
    fun p(modifier: Modifier, width: Float): unnamed.wv4 = unnamed.wv4(modifier.width(width.dp))

    /** Modifier.wrapContentWidth() (the mask's set bits 0 and 1 keep its alignment and unbounded defaults). */
    @JvmStatic
    fun t(modifier: Modifier, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier = modifier.wrapContentWidth()

    /** Modifier.wrapContentHeight() (the mask's set bits 0 and 1 keep its alignment and unbounded defaults). */
    @JvmStatic
    fun r(modifier: Modifier, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier = modifier.wrapContentHeight()

    /** Modifier.widthIn(min, max); a set bit 0 or 1 of [mask] leaves that bound unspecified. */
    @JvmStatic
    fun q(modifier: Modifier, min: Float, max: Float, mask: Int): unnamed.wv4 = unnamed.wv4(modifier.widthIn(
        min = if (mask and 1 != 0) Dp.Unspecified else min.dp,
        max = if (mask and 2 != 0) Dp.Unspecified else max.dp,
    ))

    /** Modifier.fillMaxSize(), the element the compiled code reads as a field. */
    @JvmField
    val c: unnamed.FillElement = unnamed.FillElement(Modifier.fillMaxSize())

    /** Modifier.wrapContentSize(align); a set bit 0 of [mask] takes Center. */
    @JvmStatic
    fun s(modifier: Modifier, align: androidx.compose.ui.Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 != 0 || align == null) androidx.compose.ui.Alignment.Center else align)

    /** Modifier.heightIn(min, max); a set bit 0 or 1 of [mask] leaves that bound unspecified. */
    @JvmStatic
    fun h(modifier: Modifier, min: Float, max: Float, mask: Int): unnamed.wv4 = unnamed.wv4(modifier.heightIn(
        min = if (mask and 1 != 0) Dp.Unspecified else min.dp,
        max = if (mask and 2 != 0) Dp.Unspecified else max.dp,
    ))
}
