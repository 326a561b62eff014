package unnamed

import androidx.compose.material3.ColorScheme

/** material3's ColorScheme as styledLabel reads it: its bar's container color and the cached bar colors. */
class ThemeValues(@JvmField val scheme: ColorScheme) {
    @JvmField
    val containerColor: Long = scheme.surface.packed()

    @JvmField
    var cachedTextColors: TextColors? = null

    /** A scheme color by the compiled token number (the top app bar's: 35 surface, 37 surface container, 18 on-surface, 19 on-surface variant). */
    fun color(token: Int): Long = when (token) {
        35 -> scheme.surface
        37 -> scheme.surfaceContainer
        18 -> scheme.onSurface
        19 -> scheme.onSurfaceVariant
        else -> throw IllegalArgumentException("Color token $token")
    }.packed()
}
