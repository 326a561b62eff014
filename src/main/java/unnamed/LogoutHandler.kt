package unnamed

/**
 * Ends the session when the API refuses it.
 */
interface LogoutHandler {
    suspend fun logout()
}
