package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** foundation's clickable under the name the app's compiled code calls it by. */
@Suppress("ClassName")
object b {
    /** Modifier.clickable(enabled, onClickLabel, role, onClick); a set bit 0 of [mask] keeps it enabled. */
    @JvmStatic
    fun b(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int): unnamed.wv4 =
        unnamed.wv4(modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = onClickLabel, role = role as Role?, onClick = onClick))

    /** [b] with the app's VoidCallback as the click. */
    @JvmStatic
    fun b(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: unnamed.VoidCallback, mask: Int): Modifier =
        b(modifier, enabled, onClickLabel, role, { onClick.invoke(); Unit }, mask)
}
