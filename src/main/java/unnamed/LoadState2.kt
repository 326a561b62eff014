package unnamed

/**
 * What the main activity knows of the session: LOADING until it is read, then whether a user is
 * signed in.
 */
enum class LoadState2 {
    LOADING,
    SIGNED_IN,
    SIGNED_OUT,
}
