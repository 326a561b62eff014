@file:JvmName("TabViews")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * material3's Tab with the parameters and defaults the compiled calls were made against,
 * callable from Java: their change flags and default masks hold for it as they are.
 */
@JvmName("tab")
@Composable
fun tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor,
    interactionSource: MutableInteractionSource? = null,
) {
    Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor, interactionSource)
}

/** A tab's or button's label: [text], bold while [selected]. */
@Composable
fun label(text: String, selected: Boolean) {
    Text(text, fontWeight = if (selected) FontWeight.Bold else null)
}

/** Colors the match pages use beside the theme's. */
object ColorConstants {
    /** The selected tab's content color (material3's baseline primary), packed. */
    @JvmField
    val highlight: Long = Color(0xFF6750A4).value.toLong()
}

/** A tab's click: the pager scrolls to the tab's page [index]. */
class TabClickLambda(private val index: Int, private val scope: CoroutineScope, private val pager: PagerState) : () -> Unit {
    override fun invoke() {
        scope.launch { pager.animateScrollToPage(index) }
    }
}

/** The selection of a row of segments. */
class SegmentState(initial: Int) {
    private var selected by mutableIntStateOf(initial)

    fun selectedIndex(): Int = selected

    fun select(index: Int) {
        selected = index
    }
}

/** A segment of a segment row: its label. */
data class SegmentItem(val label: String)

/** A segment's click: it becomes the selected one and [onSelect] gets its item. */
class SegmentClickLambda(
    private val index: Int,
    private val onSelect: (SegmentItem) -> Unit,
    private val item: SegmentItem,
    private val state: SegmentState,
) : () -> Unit {
    override fun invoke() {
        state.select(index)
        onSelect(item)
    }
}
