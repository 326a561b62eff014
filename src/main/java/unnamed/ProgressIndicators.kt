/*
 * Wraps material3's circular progress indicator in a top-level composable whose defaults are the
 * library's own indeterminate ones, so a caller may give only a modifier.
 */
@file:JvmName("ProgressIndicators")

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/** material3's indeterminate CircularProgressIndicator, callable from Java as ProgressIndicators.circular. */
@Composable
@JvmName("circular")
fun circularProgress(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) {
    // Arguments go through by position in the library's order, so the wrapper draws exactly what
    // the library call would.
    CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
}
