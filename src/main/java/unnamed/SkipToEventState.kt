package unnamed

/** The player's skip to the previous or next event of the timeline. */
sealed interface SkipToEventState

/** No event to skip to yet. */
object InitialTimeline : SkipToEventState
