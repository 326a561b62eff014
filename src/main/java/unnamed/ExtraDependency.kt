package unnamed

/**
 * The tracker that the sign-in screen's use case is given besides its repositories.
 */
interface ExtraDependency
