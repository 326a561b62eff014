package unnamed

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController

/**
 * Follows the link the app was opened with: the main activity provides it to its screens, which
 * hand it the launch intent and their navigation. The first commit's check (MultiCaseSuspendLambda
 * 24: Play services, "Deeplink fired", the trace) runs it; this controller is its checker and its
 * navigator.
 */
class DeepLinkController(override val context: Context) : DeepLinkChecker, DeepLinkNavigator {
    private var navController: NavController? = null

    init {
        // the check's tracking goes to the app's analytics
        if (MultiCaseTracking.aggregate == null) MultiCaseTracking.aggregate = AnalyticsTracking
    }

    /** The launch [intent]'s link, checked by MultiCaseSuspendLambda 24 and opened on [navigator]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun navigate(intent: Intent, navigator: NavController) {
        navController = navigator
        (MultiCaseSuspendLambda(this, intent, this, null, 24) as suspend (Any?) -> Any?).invoke(DeepLinkTriggers.START)
    }

    /** Goes to the destination whose deep link matches; a link the graph refuses throws IllegalArgumentException. */
    override fun navigate(intent: Intent) {
        navController?.handleDeepLink(intent)
    }

    /** The app's analytics as the deep-link check tracks its events. */
    object AnalyticsTracking : TrackingAggregate {
        override fun track(event: String, vararg properties: TrackingProperty) {
            AnalyticsEvents.sendEvent(event, *properties.map { EventParam2(AnalyticsParam.DEEPLINK, (it as TrackingValue).value) }.toTypedArray())
        }
    }
}
