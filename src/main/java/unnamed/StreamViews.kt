/*
 * Draws a stream as a tappable full-width card that lists its team names, its score when one is
 * present and a live label.
 */
@file:JvmName("StreamViews")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import co.eltemex.domain.models.ui.Stream
import co.eltemex.live.R

/** A stream's card: its teams and score, live or not; a tap gives the stream to [onClick]. */
@Composable
fun streamCard(stream: Stream, modifier: Modifier, onClick: (Stream) -> Unit) {
    Card({ onClick(stream) }, modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            // Null names are dropped before joining, so a missing team shows only the other name
            // with no dash, and two missing names give empty text.
            Text(listOfNotNull(stream.homeTeamName, stream.awayTeamName).joinToString(" – "), fontWeight = FontWeight.Bold)
            // With no score, no line is drawn at all.
            stream.score?.let { Text(it) }
            // The live label uses the theme's error colour.
            if (stream.isLive) Text(stringResource(R.string.match_live), color = MaterialTheme.colorScheme.error)
        }
    }
}
