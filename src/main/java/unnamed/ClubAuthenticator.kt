package unnamed

/**
 * The app API's 401 handling, the same as the main API's.
 */
class ClubAuthenticator(sessionManager: AuthSessionManager) : SessionAuthenticator(sessionManager)
