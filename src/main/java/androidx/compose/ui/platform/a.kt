package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

/** compose-ui's test tag modifier under the name the app's compiled code calls it by. */
@Suppress("ClassName")
object a {
    /** Modifier.testTag(tag). */
    @JvmStatic
    fun a(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
