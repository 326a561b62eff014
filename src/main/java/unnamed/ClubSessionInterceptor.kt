package unnamed

/**
 * Puts the session's token on the app API's requests.
 */
class ClubSessionInterceptor(sessionManager: AuthSessionManager) : AuthInterceptor(sessionManager)
