package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import co.eltemex.data.utils.CustomAppUpdateManagerImpl
import repository.ChromecastController

/** The app's composition locals that its screens read. */
object AppLocals {
    /** The app's remote config (the graph's RemoteConfigHolder), provided by the hosting activity. */
    @JvmField
    val LocalConfigValues: ProvidableCompositionLocal<RemoteConfigHolder> =
        staticCompositionLocalOf { error("CompositionLocal LocalConfigValues not present") }

    /** The app's Zendesk support, provided by the hosting activity. */
    @JvmField
    val LocalZendeskController: ProvidableCompositionLocal<ZendeskController> =
        staticCompositionLocalOf { error("CompositionLocal LocalZendeskController not present") }

    /** The main activity's in-app updates, provided by it. */
    @JvmField
    val LocalAppUpdateManager: ProvidableCompositionLocal<CustomAppUpdateManagerImpl> =
        staticCompositionLocalOf { error("CompositionLocal LocalAppUpdateManager not present") }

    /** The app's cast controller (the graph's CastViewModel), provided by the main activity. */
    @JvmField
    val LocalChromecastController: ProvidableCompositionLocal<ChromecastController> =
        staticCompositionLocalOf { error("CompositionLocal LocalChromecastController not present") }

    /** The main activity's deep links, provided by it. */
    @JvmField
    val LocalDeepLinkController: ProvidableCompositionLocal<DeepLinkController> =
        staticCompositionLocalOf { error("CompositionLocal LocalDeepLinkController not present") }
}
