// Stands in for NetworkResponseAdapter (com.haroldadmin.cnradapter), which is not served here:
// the Retrofit call adapter behind NetworkResponse.
package com.haroldadmin.cnradapter

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Adapts calls declared as `NetworkResponse<S, E>` (suspend functions, or `Call<NetworkResponse<S, E>>`):
 * the call then always completes with a NetworkResponse, and the error body is decoded as E with
 * the Retrofit instance's converters. Other return types are left to the next factory.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != NetworkResponse::class.java) return null
        check(resultType is ParameterizedType) { "NetworkResponse needs its success and error types" }
        val successType = getParameterUpperBound(0, resultType)
        val errorConverter = retrofit.responseBodyConverter<Any>(getParameterUpperBound(1, resultType), annotations)
        return Adapter(successType, errorConverter)
    }

    private class Adapter(
        private val successType: Type,
        private val errorConverter: Converter<ResponseBody, Any>,
    ) : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
        override fun responseType(): Type = successType

        override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(call, successType, errorConverter)
    }

    private class NetworkResponseCall(
        private val delegate: Call<Any>,
        private val successType: Type,
        private val errorConverter: Converter<ResponseBody, Any>,
    ) : Call<NetworkResponse<Any, Any>> {
        override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    callback.onResponse(this@NetworkResponseCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    callback.onResponse(this@NetworkResponseCall, Response.success(failure(t)))
                }
            })
        }

        override fun execute(): Response<NetworkResponse<Any, Any>> =
            Response.success(
                try {
                    toResult(delegate.execute())
                } catch (t: Throwable) {
                    failure(t)
                },
            )

        private fun toResult(response: Response<Any>): NetworkResponse<Any, Any> {
            if (response.isSuccessful) {
                // A 204 has no body; a call declared as Unit still succeeds with Unit.
                val body = response.body() ?: if (successType == Unit::class.java) Unit else null
                return if (body != null) NetworkResponse.Success(body, response)
                else NetworkResponse.UnknownError(IllegalStateException("Empty body for $successType"), response)
            }
            val errorBody = response.errorBody()
            if (errorBody == null || errorBody.contentLength() == 0L) return NetworkResponse.ServerError(null, response)
            return try {
                NetworkResponse.ServerError(errorConverter.convert(errorBody), response)
            } catch (e: Exception) {
                NetworkResponse.UnknownError(e, response)
            }
        }

        private fun failure(t: Throwable): NetworkResponse<Any, Any> =
            if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)

        override fun clone(): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(delegate.clone(), successType, errorConverter)

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
