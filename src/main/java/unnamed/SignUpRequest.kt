package unnamed

/** What a sign-up sends. */
data class SignUpRequest(val firstName: String, val lastName: String, val email: String, val password: String)
