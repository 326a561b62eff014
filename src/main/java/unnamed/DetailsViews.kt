@file:JvmName("DetailsViews")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A details panel's content and whether it shows. */
data class DetailsState(val expanded: Boolean, val lines: List<String>)

/** What a details panel's header does: opens or closes it. */
class DetailsActions(val onToggle: () -> Unit)

/** A panel under [title] whose lines show while it is open; a tap on the title toggles it. */
@Composable
fun detailsPanel(title: String, state: DetailsState, actions: DetailsActions) {
    Column(Modifier.fillMaxWidth()) {
        Text(title, Modifier.fillMaxWidth().clickable(onClick = actions.onToggle).padding(16.dp), fontWeight = FontWeight.Bold)
        if (state.expanded) state.lines.forEach { Text(it, Modifier.padding(16.dp, 4.dp)) }
    }
}
