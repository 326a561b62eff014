package unnamed

/** The passes and possession of match [matchId]. */
data class MatchPassingRequest(val matchId: String)
