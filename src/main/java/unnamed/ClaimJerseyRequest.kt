package unnamed

/** The user's claim of jersey [request] (its number) in match [matchId], on the own team. */
data class ClaimJerseyRequest(val matchId: String, val request: String)
