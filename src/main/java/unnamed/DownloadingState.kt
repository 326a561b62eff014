package unnamed

/** A clip download of the match details. */
sealed interface DownloadingState

/** No clip is being downloaded. */
object InitialEvents : DownloadingState
