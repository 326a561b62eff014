package unnamed

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import co.eltemex.domain.models.ui.ThemeMode
import co.eltemex.live.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import unnamed.render as homeRender

/*
 * What ComposeContentLambda's app cases call and the tree has under no name, with only the members
 * those cases use: the appearance list's options and spacing (case 0), the builder column (1), the
 * tabs' screens (3, 4: the home and profile tabs' contents), the label item (5), the paging
 * footer (6), the error item (8), the item row (11) and the chart title (13).
 */

/** Case 0's inner padding (the Scaffold's [padding]): [getMaxSize] is its top, in dp. */
class SideSpec(@JvmField val padding: PaddingValues) {
    fun getMaxSize(): Float = padding.calculateTopPadding().value
}

/** Case 0: the theme modes' rows and the list's padding and scrolling. */
object ThemeOptions {
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, top: Float): Modifier = modifier.padding(start = horizontal.dp, top = top.dp, end = horizontal.dp)

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** A theme mode's row: a radio button and the mode's name, selecting it on tap. */
    @JvmStatic
    @Composable
    fun themeOption(mode: ThemeMode, selected: Boolean, modifier: Modifier?, onClick: () -> Unit) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().selectable(selected, role = Role.RadioButton, onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected, onClick = null)
            val label = when (mode) {
                ThemeMode.SYSTEM -> R.string.theme_system
                ThemeMode.LIGHT -> R.string.theme_light
                ThemeMode.DARK -> R.string.theme_dark
            }
            Text(stringResource(label), Modifier.padding(start = 16.dp), style = MaterialTheme.typography.bodyLarge)
        }
    }
}

/** Semantics properties: kind 6 makes the list a selectable group. */
class SemanticsAction(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (kind == 6) receiver.selectableGroup()
    }
}

/** A spacing of [space] dp between a column's children. */
class CornerSpec(space: Float, rtlMirror: Boolean, alignment: AlignmentAdjuster) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** The spacing's alignment (kind 1: none beyond the spacing). */
class AlignmentAdjuster(@JvmField val kind: Int)

/** Case 1: the items a builder adds, shown in a column. */
class ListBuilder {
    @JvmField val items = ArrayList<@Composable (Any?) -> Unit>()

    @Composable
    fun content(state: Any?) {
        Column { items.forEach { it(state) } }
    }
}

/** Case 3: the home tab's content (HomeContent), opening screens on the root [navigator]. */
object HeaderComposables {
    @JvmStatic
    @Composable
    fun render(navigator: DestinationsNavigator, viewModel: HomeViewModel) {
        homeRender(navigator, HomeDependency(navigator))
    }
}

/** Case 4: the profile tab's content (ProfileContent), opening screens on the root [navigator]. */
object ImmutableList {
    @JvmStatic
    @Composable
    fun render(navigator: DestinationsNavigator, viewModel: UserViewModel) {
        ProfileContent.render(navigator, null)
    }
}

/** Case 5: a label and its secondary text. */
class LabelSpec(@JvmField val primary: String, @JvmField val secondary: String?)

object LabelItems {
    @JvmStatic
    @Composable
    fun text(primary: String, secondary: String?, modifier: Modifier?, onClick: () -> Unit) {
        Column((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
            Text(primary, style = MaterialTheme.typography.bodyLarge)
            if (secondary != null) Text(secondary, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** Case 6: the paging footer's error (the refresh's, else the append's) and its text. */
object StatusMapper {
    @JvmStatic
    fun toText(states: CombinedLoadStates): Throwable? =
        (states.refresh as? LoadState.Error)?.error ?: (states.append as? LoadState.Error)?.error
}

object PagingFooter {
    /** The footer fills the list's width. */
    @JvmStatic
    fun fillModifier(scope: LazyItemScope): Modifier = with(scope) { Modifier.fillParentMaxWidth() }

    @JvmStatic
    fun asText(error: Throwable?, context: Context): String =
        error?.localizedMessage ?: context.getString(R.string.error_generic)
}


/** Case 6's retry (kinds 1, the refresh, and 2, the append). */
class StatusCallback(private val items: LazyPagingItems<*>, private val kind: Int) : () -> Unit {
    override fun invoke() = items.retry()
}

/** Case 6's loading indicator, empty state and retry button. */
object PagingWidgets {
    @Composable
    fun LoadingIndicator(modifier: Modifier) {
        Row(modifier.padding(16.dp), horizontalArrangement = Arrangement.Center) { CircularProgressIndicator() }
    }

    @Composable
    fun NextPageIndicator(modifier: Modifier?) {
        Row((modifier ?: Modifier).fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.Center) { CircularProgressIndicator() }
    }

    @Composable
    fun RetryButton(modifier: Modifier?, message: String, onClick: () -> Unit) {
        Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(message, style = MaterialTheme.typography.bodyMedium)
            TextButton(onClick) { Text(stringResource(R.string.core_retry)) }
        }
    }
}

/** Case 8: an error's message. */
class ErrorSpec(@JvmField val message: String)

object ErrorItems {
    @JvmStatic
    @Composable
    fun render(spec: ErrorSpec, modifier: Modifier) {
        Text(spec.message, modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.error)
    }
}

/** Case 11: how a row shows one item. */
interface ListSpec {
    @Composable
    fun item(item: Any?)
}

/** Case 13: a bar chart's label, which the title formatter formats. */
class BarSpec(@JvmField val label: Any?)
