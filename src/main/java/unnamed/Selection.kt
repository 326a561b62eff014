/*
 * Calls foundation's selectable with untyped arguments, casting the interaction source, indication
 * and role to their Compose types first.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** foundation's Modifier.selectable. */
object Selection {
    /**
     * The nullable casts let a null interaction source, indication or role through. A non-null
     * value of any other type throws ClassCastException before the modifier is built.
     */
    @JvmStatic
    fun selectable(
        modifier: Modifier,
        selected: Boolean,
        interactionSource: Any?,
        indication: Any?,
        enabled: Boolean,
        role: Any?,
        onClick: () -> Unit,
    ): Modifier = modifier.selectable(
        selected, interactionSource as MutableInteractionSource?, indication as Indication?, enabled, role as Role?, onClick,
    )
}
