package unnamed

/**
 * The highlight a link opened the match details with: whether it was shown, whether the timeline
 * lacks it, and its id while it waits to be shown.
 */
data class Deeplink(val highlightShown: Boolean, val highlightMissing: Boolean, val highlightId: String?)
