@file:JvmName("CommonViews")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A section of a page: its title and its entries' labels. */
data class SectionModel(val title: String, val items: List<String>)

/** What a section's entries do: a tap gives the entry's position. */
class SectionActions(val onItemClick: (Int) -> Unit)

/**
 * material3's TextButton with the parameters and defaults the compiled calls were made
 * against, callable from Java.
 */
@Composable
fun textButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.textShape,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource) { content() }
}

/** A score of the match's timeline: the minute and the score then; a tap seeks to it (stream time). */
@Composable
fun scoreUpdateRow(update: ScoreTimelineEntry, modifier: Modifier, onSeek: (Long) -> Unit) {
    Row(modifier.fillMaxWidth().clickable { onSeek(update.streamTime) }.padding(16.dp)) {
        update.gameClock?.let { Text("${it / 60_000}'", Modifier.width(48.dp)) }
        Text("${update.home} – ${update.away}", fontWeight = FontWeight.Bold)
    }
}

/** A page's section: its title and entries; a tap on an entry goes to [actions]. */
@Composable
fun section(model: SectionModel, modifier: Modifier, actions: SectionActions) {
    Column(modifier.fillMaxWidth()) {
        Text(model.title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
        model.items.forEachIndexed { index, item ->
            Text(item, Modifier.fillMaxWidth().clickable { actions.onItemClick(index) }.padding(16.dp, 8.dp))
        }
    }
}

/** A switch and its title; [content] shows it and reports a flip. */
class ToggleSection(val title: String, val checked: Boolean) {
    @Composable
    fun content(modifier: Modifier, onCheckedChange: (Boolean) -> Unit) {
        Row(modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f))
            Switch(checked, onCheckedChange)
        }
    }
}
