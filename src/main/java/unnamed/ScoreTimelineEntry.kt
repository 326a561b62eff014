package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A score of the match's score timeline: the game clock (when known) and stream time of the change. */
@Parcelize
data class ScoreTimelineEntry(val gameClock: Long?, val streamTime: Long, val home: Int, val away: Int) : Parcelable
