package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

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
}
