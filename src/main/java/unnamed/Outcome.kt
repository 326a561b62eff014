package unnamed

import okhttp3.Response
import okhttp3.ResponseBody

/**
 * The outcome of a repository call: [OutcomeSuccess] with its value, or [OutcomeFailure] with what
 * went wrong.
 */
sealed class Outcome<out T> {
    /** [onSuccess] with the value, or [onFailure] with the error. */
    inline fun <R> fold(onSuccess: (T) -> R, onFailure: (Throwable) -> R): R = when (this) {
        is OutcomeSuccess -> onSuccess(value)
        is OutcomeFailure -> onFailure(error)
    }
}

data class OutcomeSuccess<out T>(val value: T) : Outcome<T>()

data class OutcomeFailure(val error: Throwable) : Outcome<Nothing>()

/** A failure carrying [error], a cancellation thrown on; [message] and [cause] are the compiled call's other slots. */
@Suppress("UNUSED_PARAMETER")
fun failureOf(error: Throwable, message: String?, mask: Int, cause: Throwable?): Outcome<Nothing> =
    if (error is kotlin.coroutines.cancellation.CancellationException) throw error else OutcomeFailure(error)

/** A call's raw HTTP response with its body, as a repository checks it. */
class ResponseWrapper<T>(val raw: Response, val body: ResponseBody?)

/** A refused call, with the server's error body as [cause]'s message. */
class ResponseException(@Suppress("UNUSED_PARAMETER") kind: Int, cause: Exception, message: String?) :
    Exception(message ?: cause.message, cause)

/** A query for a match ([id]) and one value of it (a stat, a count). */
data class StatLeaderboardQuery<A, B>(val id: A, val value: B)

/** A page of matches: after the page token [id], of the user's relation [season], of [teams]. */
data class HomePageQuery<A, B, C>(val id: A, val season: B, val teams: C)

/** A query for one match. */
data class ListQuery(val id: String)
