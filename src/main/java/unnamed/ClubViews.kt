/*
 * Draws one club as a tappable row with its crest and name.
 */
@file:JvmName("ClubViews")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.eltemex.domain.models.ui.Club
import coil.compose.AsyncImage

/** A club in a list: its crest and name; a tap calls [onClick]. */
@Composable
fun clubItem(club: Club, modifier: Modifier, onClick: () -> Unit) {
    // Because clickable comes before padding, the whole row, padding included, takes taps.
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Coil loads the crest only when a logo URL is present; otherwise the row has text only.
        club.logoUrl?.let { AsyncImage(it, club.name, Modifier.size(40.dp)) }
        // A club with no name shows its id.
        Text(club.name ?: club.id, Modifier.padding(start = 12.dp))
    }
}
