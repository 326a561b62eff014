package unnamed

import androidx.compose.runtime.Composable

/** A composable slot's content: styledLabel's action icon (IconLambda 16); with one, the cast button is left out. */
fun interface ContentSpec {
    @Composable
    fun Content()
}
