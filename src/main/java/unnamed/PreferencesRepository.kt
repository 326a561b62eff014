package unnamed

/**
 * The app's local preferences. They also keep the signed-in user, which is how the session reads
 * them (TokenStore).
 */
interface PreferencesRepository : TokenStore
