package unnamed

/** The events timeline of the match details. */
sealed interface TimelineState

/** The timeline's first page is being loaded. */
object TimelineLoading : TimelineState
