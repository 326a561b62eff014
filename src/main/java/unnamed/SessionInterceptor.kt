package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * Sign-in and sign-up (calls marked @LoginFlow) open a new session: one made while a session is
 * still open ends that session first, and goes without its token.
 */
class SessionInterceptor(private val sessionManager: AuthSessionManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val loginFlow = request.tag(Invocation::class.java)?.method()?.getAnnotation(LoginFlow::class.java) != null
        if (!loginFlow || request.header(AuthInterceptor.HEADER) == null) return chain.proceed(request)
        runBlocking { sessionManager.clearSessionData() }
        return chain.proceed(request.newBuilder().removeHeader(AuthInterceptor.HEADER).build())
    }
}
