package unnamed

/** What a sign-in sends. */
data class SignInRequest(val email: String, val password: String)
