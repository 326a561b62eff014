package deeplink

import prefs.PersistedValues
import unnamed.CompositionHelper

/**
 * The marks of the deep-link check ("check_deeplink" while a link the app was opened with waits to
 * be followed), kept in the running application's preferences.
 */
object DeepLinkPrefs {
    @JvmField
    val persisted = PersistedValues(CompositionHelper.application)
}
