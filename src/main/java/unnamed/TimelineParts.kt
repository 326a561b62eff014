@file:JvmName("TimelineParts")

package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import co.eltemex.domain.models.ui.TeamSide
import co.eltemex.domain.models.ui.TimelineItem
import co.eltemex.live.R

// The timeline card's small parts (TimelineComposablesKt), callable from Java.

/** A team side's color, packed: the own team in primary, the opponents in tertiary. */
@Composable
fun teamColor(side: TeamSide): Long =
    (if (side == TeamSide.OWN) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.tertiary).packed()

/** Behind a claimed player's label or row, its team color at 15%; nothing behind others. */
@Composable
fun teamBackground(side: TeamSide?, claimed: Boolean): Long =
    if (claimed && side != null) ColorValue.withAlpha(0.15f, teamColor(side)) else Color.Transparent.packed()

/** A jersey number on a tile tinted in its team's color (grey without a side). */
@Composable
fun jerseyBadge(jerseyNumber: String?, side: TeamSide?, modifier: Modifier?) {
    val color = if (side != null) Color(teamColor(side).toULong()) else MaterialTheme.colorScheme.onSurfaceVariant
    Box(
        (modifier ?: Modifier)
            .defaultMinSize(minWidth = TimelineComposablesKt.ClaimBadgeSize.dp)
            .height(TimelineComposablesKt.ClaimBadgeSize.dp)
            .clip(TimelineComposablesKt.SmallCornerShape)
            .background(color.copy(alpha = 0.1f))
            .padding(horizontal = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(jerseyNumber.orEmpty(), color = color, style = MaterialTheme.typography.labelLarge)
    }
}

/** A player's name on one line, cut with an ellipsis. */
@Composable
fun nameLabel(name: String, modifier: Modifier?, style: TextStyle, color: Long) {
    Text(
        name, modifier ?: Modifier, Color(color.toULong()), style = style, maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** The minute of an event, as 12'. */
@Composable
fun minuteText(minute: Int, color: Long) {
    Text("$minute'", color = Color(color.toULong()), style = MaterialTheme.typography.labelLarge)
}

/** The icon of an item's action button; the button greys it out when disabled. */
@Composable
fun actionIcon(@Suppress("UNUSED_PARAMETER") enabled: Boolean) {
    Icon(Icons.Filled.MoreVert, contentDescription = null)
}

/**
 * An item's actions: share its link (when it has one) with the system's share sheet, and download
 * its clip (when it has an id) by handing the item to [onAction], unless a clip is downloading.
 * Each closes the menu.
 */
@Composable
fun actionMenu(
    item: TimelineItem,
    hasId: Boolean,
    loadingItemId: String?,
    onAction: (Any?) -> Any?,
    context: Context,
    expanded: MutableState<Boolean>,
) {
    val shareUrl = item.shareUrl
    if (shareUrl != null) {
        DropdownMenuItem(
            text = { Text(stringResource(R.string.timeline_item_share)) },
            onClick = {
                expanded.value = false
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareUrl)
                context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            },
        )
    }
    if (hasId) {
        DropdownMenuItem(
            text = { Text(stringResource(R.string.timeline_item_download)) },
            onClick = { UiActionTask(12, onAction, item, expanded).invoke() }, // the menu closes, then the item goes to onAction
            enabled = loadingItemId.isNullOrEmpty(),
        )
    }
}
