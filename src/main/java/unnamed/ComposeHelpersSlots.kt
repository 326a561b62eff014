/*
 * Kotlin composables and slot bodies for a top app bar and for a label shown over its value.
 * IconLambda and NavigationIconLambda give SlotLambda slots their bodies. The first draws the
 * spec's content, and the second draws a back-arrow IconButton only when a callback exists.
 * SurfaceHelper.Surface runs each RememberedLambda with the current composer inside TopAppBar's
 * slots and builds TopAppBarColors from the five colours of a TextColors. LabeledTexts stacks a
 * small label over its value in a column.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.clickable

/** styledLabel's action slot (kind 16): the content spec's content, if any. */
class IconLambda(private val kind: Int, private val spec: ContentSpec?) : SlotLambda() {
    /**
     * A null spec composes nothing, so the action area stays empty.
     */
    override val body: @Composable () -> Unit = { spec?.Content() }
}

/** styledLabel's navigation slot (ClickLambda kind 10): a back button calling the tap's callback. */
class NavigationIconLambda(private val onClick: Callback?) : SlotLambda() {
    /**
     * With a null callback the slot composes nothing, and the bar gets an empty navigation area.
     */
    override val body: @Composable () -> Unit = {
        if (onClick != null) IconButton({ onClick.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
    }
}

/** material3's TopAppBar, as styledLabel's compiled call has it ([expandedHeight] and [windowInsets] the defaults' slots). */
object SurfaceHelper {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun Surface(
        title: RememberedLambda, modifier: Modifier, navigationIcon: RememberedLambda, actions: RememberedLambda,
        expandedHeight: Float, windowInsets: Any?, colors: TextColors,
    ) {
        // Each slot is run with the current composer and 0 as its changed flags. expandedHeight
        // and windowInsets are not passed on, so TopAppBar uses its own defaults for both.
        TopAppBar(
            title = { title.invoke(currentComposer, 0) },
            modifier = modifier,
            navigationIcon = { navigationIcon.invoke(currentComposer, 0) },
            actions = { actions.invoke(currentComposer, 0) },
            colors = TopAppBarColors(
                Color(colors.containerColor.toULong()), Color(colors.scrolledContainerColor.toULong()), Color(colors.navigationIconColor.toULong()),
                Color(colors.titleColor.toULong()), Color(colors.actionIconColor.toULong()),
            ),
        )
    }
}

/** ComposeWidgets.labeledText's body: a label over its value, the whole tapped when a callback is given. */
object LabeledTexts {
    @Composable
    fun LabeledText(label: String?, value: String?, modifier: Modifier?, onClick: VoidCallback?) {
        androidx.compose.foundation.layout.Column(
            (modifier ?: Modifier).then(if (onClick != null) Modifier.clickable { onClick.invoke() } else Modifier),
        ) {
            // A null label or value shows as empty text rather than failing.
            androidx.compose.material3.Text(label.orEmpty(), style = androidx.compose.material3.MaterialTheme.typography.labelSmall)
            androidx.compose.material3.Text(value.orEmpty())
        }
    }
}
