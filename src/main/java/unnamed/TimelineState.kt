package unnamed

import co.eltemex.domain.models.ui.TimelineItem

/** The events timeline of the match details. */
sealed interface TimelineState

/** The timeline's first page is being loaded. */
object TimelineLoading : TimelineState

/** The timeline's events, with the one picked (at match minute [selectedMinute]), if any. */
data class TimelineLoaded(val items: List<TimelineItem>, val selected: TimelineItem? = null, val selectedMinute: Int? = null) : TimelineState

/** The timeline could not be loaded. */
object TimelineFailed : TimelineState
