package unnamed

import io.sentry.Breadcrumb
import io.sentry.Sentry
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Leaves each answered call as an HTTP breadcrumb in Sentry, so that a later error report shows
 * the calls before it.
 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        Sentry.addBreadcrumb(Breadcrumb.http(response.request.url.toString(), response.request.method, response.code))
        return response
    }
}
