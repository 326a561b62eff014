/*
 * Logs each OkHttp call through Timber under one tag: the method and URL before it, a warning if
 * it throws an IOException, else the status, the response's request URL and the elapsed
 * milliseconds.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Logs each call through Timber: the request line, then the status and how long it took.
 */
open class LoggingInterceptor @JvmOverloads constructor(private val tag: String = "OkHttp") : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Timber.tag(tag).d("--> %s %s", request.method, request.url)
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            Timber.tag(tag).w(e, "<-- HTTP FAILED %s %s", request.method, request.url)
            // Rethrown so that the caller still sees the failure.
            throw e
        }
        val millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        Timber.tag(tag).d("<-- %d %s (%d ms)", response.code, response.request.url, millis)
        return response
    }
}
