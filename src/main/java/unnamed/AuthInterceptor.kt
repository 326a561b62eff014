package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the session's token on each request ("Authorization: Token <token>") unless the request
 * already carries one. Without a session the request goes as it is.
 */
open class AuthInterceptor(private val sessionManager: AuthSessionManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(HEADER) != null) return chain.proceed(request)
        val token = runBlocking { sessionManager.getAccessToken() } ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(HEADER, "$SCHEME $token").build())
    }

    companion object {
        const val HEADER = "Authorization"
        const val SCHEME = "Token"
    }
}
