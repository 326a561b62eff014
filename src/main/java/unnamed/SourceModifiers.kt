package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Modifiers that mark a screen's content with the analytics source it stands for. */
object SourceModifiers {
    /** [modifier] tagged with the source's name, so that the screen's content can be told apart. */
    @JvmStatic
    @Composable
    fun sourceTag(modifier: Modifier, source: Source): Modifier = remember(modifier, source) { modifier.testTag(source.name) }
}
