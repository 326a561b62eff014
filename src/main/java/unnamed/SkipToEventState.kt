package unnamed

/** The player's skip to the previous or next event of the timeline. */
sealed interface SkipToEventState

/** No event to skip to yet. */
object InitialTimeline : SkipToEventState

/** The playlist of the filtered clips: on or off, its clips at the video's position and where to jump. */
data class SkipToEvents(val mode: PlaylistMode) : SkipToEventState
