package unnamed

import android.content.Context
import co.eltemex.domain.models.ui.Stream
import co.eltemex.live.R

/**
 * A stream's title: its home and away teams (short names when the full ones are missing).
 */
object StreamTitles {
    fun format(stream: Stream, context: Context): String = context.getString(
        R.string.stream_title,
        stream.homeTeamName ?: stream.homeTeamShortName ?: "",
        stream.awayTeamName ?: stream.awayTeamShortName ?: "",
    )
}
