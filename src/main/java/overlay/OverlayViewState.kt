package overlay

import android.os.Parcelable
import co.eltemex.domain.models.ui.Club
import kotlinx.parcelize.Parcelize
import unnamed.ScoreTimelineEntry

/**
 * The viewer's scoreboard over the video, kept in the saved state: the stream, the player's
 * position and the game clock there, whether the producer hid the board, the teams' short names,
 * scores and clubs, whether the producer panel is offered, whether the clock shows, the score's
 * timeline and the last error loading a recorded stream's cues.
 */
@Parcelize
data class OverlayViewState(
    @JvmField val streamId: String?,
    @JvmField val currentPosition: Long?,
    @JvmField val gameClock: Long?,
    @JvmField val isHidden: Boolean,
    @JvmField val homeTeamShortName: String?,
    @JvmField val homeScore: Int?,
    @JvmField val awayTeamShortName: String?,
    @JvmField val awayScore: Int?,
    @JvmField val homeClub: Club?,
    @JvmField val awayClub: Club?,
    @JvmField val isProducerPanelEnabled: Boolean,
    @JvmField val isClockVisible: Boolean,
    @JvmField val scoreTimeline: List<ScoreTimelineEntry>,
    @JvmField val error: String?,
) : Parcelable {
    companion object {
        /** copy with the compiled defaults' mask: bit n set keeps field n; the error is kept. */
        @JvmStatic
        fun copy(
            state: OverlayViewState, streamId: String?, currentPosition: Long?, gameClock: Long?, isHidden: Boolean,
            homeTeamShortName: String?, homeScore: Int?, awayTeamShortName: String?, awayScore: Int?, homeClub: Club?,
            awayClub: Club?, isProducerPanelEnabled: Boolean, isClockVisible: Boolean, scoreTimeline: List<ScoreTimelineEntry>?,
            mask: Int,
        ) = OverlayViewState(
            if (mask and 1 != 0) state.streamId else streamId,
            if (mask and 2 != 0) state.currentPosition else currentPosition,
            if (mask and 4 != 0) state.gameClock else gameClock,
            if (mask and 8 != 0) state.isHidden else isHidden,
            if (mask and 16 != 0) state.homeTeamShortName else homeTeamShortName,
            if (mask and 32 != 0) state.homeScore else homeScore,
            if (mask and 64 != 0) state.awayTeamShortName else awayTeamShortName,
            if (mask and 128 != 0) state.awayScore else awayScore,
            if (mask and 256 != 0) state.homeClub else homeClub,
            if (mask and 512 != 0) state.awayClub else awayClub,
            if (mask and 1024 != 0) state.isProducerPanelEnabled else isProducerPanelEnabled,
            if (mask and 2048 != 0) state.isClockVisible else isClockVisible,
            if (mask and 4096 != 0) state.scoreTimeline else scoreTimeline!!,
            state.error,
        )
    }
}
