package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * OkHttp's HTTP logger, writing through Timber: headers and bodies in debuggable builds (the
 * Authorization header hidden), nothing in release ones.
 */
class HttpLoggerBuilder(context: Context) : Interceptor {
    private val logger = HttpLoggingInterceptor { Timber.tag("OkHttp").v(it) }.apply {
        val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        redactHeader(AuthInterceptor.HEADER)
    }

    override fun intercept(chain: Interceptor.Chain): Response = logger.intercept(chain)
}
