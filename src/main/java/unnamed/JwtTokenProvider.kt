package unnamed

/**
 * Told when a new session token has been saved.
 */
interface JwtTokenProvider {
    fun update()
}
