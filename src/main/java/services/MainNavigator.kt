package services

/**
 * What moves the main screen between its tabs, as its view model keeps it. The app's graph gives
 * none; the view model keeps it as given.
 */
interface MainNavigator
