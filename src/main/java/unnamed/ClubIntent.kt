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

/** A team's matches to load: from the first page ([SelectTeam]) or the next one ([PagingReader]). */
sealed interface MatchesIntent : ClubIntent

/** The team shown changed: its matches from the first page (ClubStateCallback 3, a team tapped). */
object SelectTeam : MatchesIntent

/** The next page of the shown team's matches, added after those shown (ContinuationFunction 14). */
object PagingReader : MatchesIntent
