package unnamed

/**
 * Puts the session's token on the club overlay service's requests.
 */
class ClubInterceptor(sessionManager: AuthSessionManager) : AuthInterceptor(sessionManager)
