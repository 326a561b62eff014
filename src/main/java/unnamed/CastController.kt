package unnamed

/**
 * The app's cast controls (CastViewModel), as the screens are given them.
 */
interface CastController
