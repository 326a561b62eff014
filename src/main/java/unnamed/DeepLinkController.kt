package unnamed

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import timber.log.Timber

/**
 * Follows the link the app was opened with: the main activity provides it to its screens, which
 * hand it the launch intent and their navigation.
 */
class DeepLinkController(@JvmField val context: Context) {
    /**
     * A VIEW intent with a link is tracked ("Deeplink fired") and its link handed to [navigator] as
     * a fresh VIEW intent, which goes to the destination whose deep link matches; other intents are
     * left alone. A link the graph refuses is logged.
     */
    fun navigate(intent: Intent, navigator: NavController) {
        val data = intent.data
        Timber.tag("DeepLinks").d("Intent Data - Link: $data")
        if (Intent.ACTION_VIEW == intent.action && data != null) {
            Timber.tag("DeepLinks").d("Firing deeplink: $data")
            try {
                val deepLinkIntent = Intent(Intent.ACTION_VIEW, data)
                AnalyticsEvents.sendEvent("Deeplink fired", EventParam2(AnalyticsParam.DEEPLINK, deepLinkIntent.dataString))
                navigator.handleDeepLink(deepLinkIntent)
            } catch (e: IllegalArgumentException) {
                ErrorLogger.log(e)
            }
        }
    }
}
