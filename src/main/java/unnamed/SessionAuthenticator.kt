package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401: when the session's token changed after the request was sent (a new sign-in
 * meanwhile), the request is sent once more with the current token. Otherwise it gives up, and the
 * 401 goes on to the auth error handling (AuthErrorInterceptor), which ends the session.
 */
open class SessionAuthenticator(private val sessionManager: AuthSessionManager) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) return null
        val sent = response.request.header(AuthInterceptor.HEADER)?.substringAfterLast(' ')
        val current = runBlocking { sessionManager.getAccessToken() } ?: return null
        if (current == sent) return null
        return response.request.newBuilder()
            .header(AuthInterceptor.HEADER, "${AuthInterceptor.SCHEME} $current")
            .build()
    }
}
