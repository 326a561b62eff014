/*
 * A single wrapper that forwards its three arguments to material3's divider, keeping material3's
 * default thickness and colour; the JvmName here names the generated Java class.
 */
@file:JvmName("Dividers")

package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** material3's HorizontalDivider, callable from Java as Dividers.horizontalDivider. */
@Composable
@JvmName("horizontalDivider")
fun horizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) {
    // The arguments are passed by position, so their order must stay modifier, thickness, color to
    // match HorizontalDivider.
    HorizontalDivider(modifier, thickness, color)
}
