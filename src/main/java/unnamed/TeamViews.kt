/*
 * Draws a row of filter chips, one for each given team side, with the chip equal to selected
 * checked. A tap passes its side to onSelect.
 */
@file:JvmName("TeamViews")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.eltemex.domain.models.ui.TeamSide
import co.eltemex.live.R

/** The team side toggle: a chip for each of [options], [selected] marked; a tap selects its side. */
@Composable
fun teamToggle(selected: TeamSide, options: List<TeamSide>, onSelect: (TeamSide) -> Unit, modifier: Modifier?) {
    Row(modifier ?: Modifier) {
        for (side in options) {
            // Any side other than OWN gets the opponent label.
            val label = stringResource(if (side == TeamSide.OWN) R.string.team_side_own else R.string.team_side_opponent)
            // Each chip, the last one included, has 8 dp of end padding.
            FilterChip(side == selected, { onSelect(side) }, { Text(label) }, Modifier.padding(end = 8.dp))
        }
    }
}
