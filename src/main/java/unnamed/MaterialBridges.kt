/*
 * Exposes three material3 composables to Java under fixed JVM names. iconButton and dropdownMenu
 * hand every argument straight to IconButton and DropdownMenu. textButtonColors turns packed Long
 * colors into Color values before calling ButtonDefaults.textButtonColors. The defaults match
 * material3's own, so a Java caller such as Menus.dropdownMenu that leaves a parameter out gets
 * the stock value. The colors' default, Color.Unspecified.value.toLong(), comes back as
 * Color.Unspecified through toULong.
 */
@file:JvmName("MaterialBridges")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

// material3 composables with the parameters and defaults the app's compiled calls were made
// against, callable from Java: the calls' change flags and default masks hold for them as they are.

@Composable
@JvmName("iconButton")
fun iconButtonBridge(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // Passed by name, content binds to IconButton's content slot, while the other arguments go in
    // IconButton's positional order.
    IconButton(onClick, modifier, enabled, colors, interactionSource, content = content)
}

/**
 * rememberScrollState runs only when scrollState is left out, so a state the caller passes is used
 * as it is.
 */
@Composable
@JvmName("dropdownMenu")
fun dropdownMenuBridge(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    shape: Shape = MenuDefaults.shape,
    containerColor: Color = MenuDefaults.containerColor,
    tonalElevation: Dp = MenuDefaults.TonalElevation,
    shadowElevation: Dp = MenuDefaults.ShadowElevation,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The arguments go by position, so their order must match DropdownMenu's parameter list.
    // tonalElevation and shadowElevation are both Dp, so swapping them would still compile.
    DropdownMenu(
        expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
        tonalElevation, shadowElevation, border, content,
    )
}

/** ButtonDefaults.textButtonColors with its container and content colors (packed; unspecified: the defaults). */
@Composable
@JvmName("textButtonColors")
fun textButtonColorsBridge(containerColor: Long = Color.Unspecified.value.toLong(), contentColor: Long = Color.Unspecified.value.toLong()): ButtonColors =
    ButtonDefaults.textButtonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))
