package unnamed

/**
 * What the club screen reports of its team list's loading: pulled to refresh, done loading, failed
 * (with the error) or empty.
 */
sealed interface ClubIntent

object PullIntent : ClubIntent

object StopLoadingIntent : ClubIntent

object EmptyIntent : ClubIntent

data class ErrorIntent(val error: Throwable) : ClubIntent
