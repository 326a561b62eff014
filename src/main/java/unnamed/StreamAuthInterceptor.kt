package unnamed

/**
 * Puts the session's token on the stream service's requests (saving a stream needs its club's
 * admin).
 */
class StreamAuthInterceptor(sessionManager: AuthSessionManager) : AuthInterceptor(sessionManager)
