// Stands in for NetworkResponseAdapter (com.haroldadmin.cnradapter), which is not served here:
// the result type of an API call that returns failures as values.
package com.haroldadmin.cnradapter

import java.io.IOException
import retrofit2.Response

/**
 * The outcome of one call: the decoded body [S] of a successful answer, or why there is none.
 */
sealed class NetworkResponse<out S, out E> {
    /** A 2xx answer and its decoded body. */
    data class Success<S>(val body: S, val response: Response<*>) : NetworkResponse<S, Nothing>() {
        val code: Int get() = response.code()
    }

    /** A non-2xx answer; [body] is its error body decoded as [E], null when the answer had none. */
    data class ServerError<E>(val body: E?, val response: Response<*>) : NetworkResponse<Nothing, E>() {
        val code: Int get() = response.code()
    }

    /** The server could not be reached, or the connection broke. */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    /** Anything else, such as a body that did not decode; [response] is there when one arrived. */
    data class UnknownError(val error: Throwable, val response: Response<*>? = null) : NetworkResponse<Nothing, Nothing>()
}
