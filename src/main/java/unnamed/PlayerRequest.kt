package unnamed

/** The user's "did not play" for match [request] (its id). */
data class PlayerRequest(val request: String)
