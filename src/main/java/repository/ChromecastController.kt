package repository

/**
 * The app's cast controls (CastViewModel), as the settings screen is given them.
 */
interface ChromecastController
