package analytics

/** The app's analytics as the player's view models hold it; its events go through unnamed.AnalyticsEvents. */
object Analytics
