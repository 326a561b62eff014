package unnamed

import co.eltemex.domain.models.ui.TimelineItem

/** The events timeline of the match details. */
sealed interface TimelineState

/** The timeline's first page is being loaded. */
object TimelineLoading : TimelineState

/** The timeline's events, with the one picked (at match minute [selectedMinute]), if any. */
data class TimelineLoaded(val items: List<TimelineItem>, val selected: TimelineItem? = null, val selectedMinute: Int? = null) : TimelineState {
    /** The picked item's place in the timeline and its id (ScreenStateMapper's playing item and video). */
    @JvmField val playStreamIndex: Int? = selected?.let { items.indexOf(it) }?.takeIf { it >= 0 }
    @JvmField val videoId: String? = selected?.id

    /** The playlist: the timeline carries none (it is the state's skipToEventState), so no card is marked as in it. */
    @JvmField val playlist: PlaylistMode? = null
}

/** The timeline could not be loaded. */
object TimelineFailed : TimelineState
