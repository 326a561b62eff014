@file:JvmName("ActionViews")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** What an item of a choice list shows: its label and whether it is the chosen one. */
data class ItemState(val label: String, val selected: Boolean)

/** List rows that act. */
/** A row of [content] that opens and closes on a tap, telling [onExpandedChange] the new state. */
@Composable
fun actionItem(content: @Composable RowScope.() -> Unit, modifier: Modifier, onExpandedChange: (Boolean) -> Unit) {
    var expanded by rememberSaveable { mutableStateOf(false) }
    Row(modifier.fillMaxWidth().clickable { expanded = !expanded; onExpandedChange(expanded) }.padding(16.dp), content = content)
}

/** An item of a choice list: a radio button and the label; a tap gives [item] to [onSelect]. */
@Composable
fun detailItem(item: Any?, state: ItemState, onSelect: (Any?) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(state.selected, { onSelect(item) })
        Text(state.label)
    }
}
