package appupdate

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the app should suggest updating itself, for the screens that show it (the profile tab).
 */
object AppUpdateState {
    @JvmField
    val shouldSuggestUpdate = MutableStateFlow(false)
}
