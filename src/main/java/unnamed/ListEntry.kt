package unnamed

import co.eltemex.domain.models.ui.ThemeMode
import co.eltemex.live.App
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the chosen theme after the app's start (kind 6): each mode that [modes] emits is applied
 * as the app's night mode (LIGHT 1, DARK 2, SYSTEM -1). [completion] is the slot of a compiled
 * suspend lambda; the call passes null.
 */
class ListEntry(
    private val modes: DataFlow<ThemeMode>,
    private val app: App,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        modes.collect { mode ->
            ThemeDelegate.setNightMode(
                when (mode) {
                    ThemeMode.LIGHT -> 1
                    ThemeMode.DARK -> 2
                    ThemeMode.SYSTEM -> -1
                }
            )
        }
    }
}
