package unnamed

/** The match details' overview tab. */
sealed interface OverviewState

/** The overview before its parts are loaded. */
object InitialHighlights : OverviewState
