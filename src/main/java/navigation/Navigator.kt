package navigation

/**
 * What moves the app between screens, as a view model keeps it. The view models keep it as they are
 * given it; the app's graph gives none, so a screen that must leave does so through the session.
 */
interface Navigator
