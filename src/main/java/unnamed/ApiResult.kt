package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * The outcome of a call to the app's servers: [ApiSuccess] with its data, or [ApiError] with what
 * went wrong.
 */
sealed class ApiResult<out T>

data class ApiSuccess<out T>(val data: T?) : ApiResult<T>()

data class ApiError(val error: Throwable) : ApiResult<Nothing>()

/**
 * Runs [block]; whatever it throws (but a cancellation) becomes an [ApiError].
 */
suspend fun <T> apiCall(block: suspend () -> ApiResult<T>): ApiResult<T> = try {
    block()
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    ApiError(e)
}
