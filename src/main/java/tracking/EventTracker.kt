package tracking

import unnamed.EventParam

/** Sends the app's analytics events (Analytics), as the stream admin screen is given it. */
interface EventTracker {
    fun track(name: String, vararg params: EventParam)
}
