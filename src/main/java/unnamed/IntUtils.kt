package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Compose's modifier steps in the form the app's compiled code calls them: sizes in dp as floats,
 * defaulted arguments marked in a mask.
 */
object IntUtils {
    /** The runtime's updateChangedFlags: a restart's changed bits. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = VideoPlayerHelpers2.updateChangedFlags(flags)

    /** The same, as MatchEventCommand names it. */
    @JvmStatic
    fun changedFlags(flags: Int): Int = updateChangedFlags(flags)

    /** Modifier.padding(start, top, end, bottom); a set bit i of [mask] takes 0 for the i-th side. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** Modifier.padding(horizontal, vertical); a set bit 0 or 1 of [mask] leaves that side at 0. */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** Modifier.padding(all). */
    @JvmStatic
    fun withPadding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Modifier.padding(all), as LoadingState calls it. */
    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.padding(all), as PlayerUiHelpers calls it. */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun materialize(composer: UiComposer, modifier: Modifier): Modifier = materialize(composer.composer, modifier)

    @JvmStatic
    fun materializeModifier(composer: UiComposer, modifier: Modifier): Modifier = materialize(composer.composer, modifier)

    /** The theme's colours and type, as LoadingState reads them. */
    @JvmStatic
    fun colors(composer: UiComposer): AppColors = composer.consume(ColorLocals.LOCAL_COLORS) as AppColors

    @JvmStatic
    fun typography(composer: UiComposer): AppTypography = composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as AppTypography

    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)

}
