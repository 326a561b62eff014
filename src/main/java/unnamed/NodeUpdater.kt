package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** The node updates of an inlined Layout, handed on to Compose's Updater. */
object NodeUpdater {
    /** Applies [setter] to the current node when it is being inserted or [value] differs from the last one. */
    @JvmStatic
    fun <T, V> set(setter: T.(V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, setter)
    }
}
