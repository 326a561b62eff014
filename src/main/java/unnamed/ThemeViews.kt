package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ColorScheme as MaterialColorScheme
import androidx.compose.material3.Typography as MaterialTypography

// Views of the theme's composition locals with the fields the compiled code reads from them (it
// read the theme classes' fields directly); each is built from the current value of the real local.

/** material3 Typography's styles. */
open class TypeScale(typography: MaterialTypography) {
    @JvmField val bodyLarge = typography.bodyLarge
    @JvmField val bodyMedium = typography.bodyMedium
    @JvmField val labelLarge = typography.labelLarge
    /** A list item's title: titleMedium. */
    @JvmField val titleStyle = typography.titleMedium
    /** Body text: bodyMedium. */
    @JvmField val bodyStyle = typography.bodyMedium
    /** A small label: labelMedium. */
    @JvmField val labelStyle = typography.labelMedium
    /** A caption under a field: bodySmall. */
    @JvmField val captionStyle = typography.bodySmall
    @JvmField val headlineSmall = typography.headlineSmall
    /** Body text as ContentSlot reads it: bodyMedium. */
    @JvmField val bodyText = typography.bodyMedium
    /** The countdown's time: displayMedium. */
    @JvmField val displayStyle = typography.displayMedium
}

/** TypeScale under another name. */
class Typography(typography: MaterialTypography) : TypeScale(typography)

/** material3 ColorScheme's colors (packed Color values) under the names the chart code gives them. */
class Palette(scheme: MaterialColorScheme) {
    /** The selected item and the chart title: primary. */
    @JvmField val highlight = scheme.primary.packed()
    /** The chart title's chip: secondaryContainer. */
    @JvmField val chipBackground = scheme.secondaryContainer.packed()
    /** A bar without a value: surfaceVariant. */
    @JvmField val trackColor = scheme.surfaceVariant.packed()
}

/** material3 ColorScheme's colors (packed) under the names the timeline code gives them. */
class ColorScheme(scheme: MaterialColorScheme) {
    @JvmField val surface = scheme.surface.packed()
    /** A selected or highlighted item's surface: secondaryContainer, the selected container color. */
    @JvmField val surfaceSelected = scheme.secondaryContainer.packed()
    @JvmField val onSurface = scheme.onSurface.packed()
    /** Links: primary. */
    @JvmField val accent = scheme.primary.packed()
    /** A hint under a field: onSurfaceVariant. */
    @JvmField val hintColor = scheme.onSurfaceVariant.packed()
    /** A form's bottom panel: surfaceContainer. */
    @JvmField val panelColor = scheme.surfaceContainer.packed()
    @JvmField val primary = scheme.primary.packed()
    @JvmField val background = scheme.background.packed()
    @JvmField val onBackground = scheme.onBackground.packed()
    @JvmField val error = scheme.error.packed()
    @JvmField val outlineVariant = scheme.outlineVariant.packed()
    @JvmField val surfaceContainerHighest = scheme.surfaceContainerHighest.packed()
    /** Text on the surface (ContentSlot): onSurface. */
    @JvmField val textColor = scheme.onSurface.packed()
}

/** A secondary content color: the scheme's onSurfaceVariant, packed. */
class ContentColor(scheme: MaterialColorScheme) {
    @JvmField val color = scheme.onSurfaceVariant.packed()
}

/** A packed Color. */
class ColorValue(@JvmField val value: Long) {
    companion object {
        /** The packed value of a boxed Color (LocalContentColor's value). */
        @JvmStatic
        fun of(color: Any): ColorValue = ColorValue((color as Color).packed())

        /** [color] with its alpha set to [alpha]. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).packed()

        /** Color.Transparent, packed. */
        @JvmField
        val TRANSPARENT = Color.Transparent.packed()
    }
}

/** A top app bar's five colors, packed (styledLabel's); DEFAULT the text color that leaves the color to the style: Color.Unspecified, packed. */
class TextColors(
    @JvmField val containerColor: Long, @JvmField val scrolledContainerColor: Long, @JvmField val navigationIconColor: Long,
    @JvmField val titleColor: Long, @JvmField val actionIconColor: Long,
) {
    companion object {
        @JvmField val DEFAULT = Color.Unspecified.packed()
    }
}

/** LocalDensity's Density, converting dp to pixels. */
data class PixelDensity(val density: Density) {
    fun toPx(dp: Float): Float = with(density) { dp.dp.toPx() }
}

internal fun Color.packed(): Long = value.toLong()
