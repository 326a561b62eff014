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

    /**
     * Keeps [hash] in the current slot and sets it on the node: Updater.set's step once the caller
     * found the node inserted or the kept hash different.
     */
    @JvmStatic
    fun <T> applyKeyHash(setter: T.(Int) -> Unit, composer: Composer, hash: Int) {
        composer.updateRememberedValue(hash)
        composer.apply(hash, setter)
    }

    /** Sets the composite key [hash] on a node being inserted or whose kept hash differs (Updater.set), as Layout does. */
    @JvmStatic
    fun <T> setKeyHash(composer: Composer, hash: Int, setter: T.(Int) -> Unit) {
        Updater<T>(composer).set(hash, setter)
    }

    /** [setKeyHash], then [init]: the two steps the compiled node updates run one after the other. */
    @JvmStatic
    fun <T> setKeyHashAndInit(hash: Int, composer: Composer, setter: T.(Int) -> Unit, initComposer: Composer, block: T.() -> Unit) {
        setKeyHash(composer, hash, setter)
        init(initComposer, block)
    }

    /** [set] for LoadingState's composer; its local values are handed on as the map they wrap. */
    @JvmStatic
    fun set(setter: Any, composer: UiComposer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any>(composer.composer).set(if (value is LocalValues) value.map else value, setter as Any.(Any?) -> Unit)
    }

    @JvmStatic
    fun setKeyHash(composer: UiComposer, hash: Int, setter: NodeSetter<*>) {
        @Suppress("UNCHECKED_CAST")
        setKeyHash(composer.composer, hash, setter as Any.(Int) -> Unit)
    }

    /** The node's update step (UiNodeSetters.initialize, as the layouts reconcile it). */
    @JvmStatic
    fun update(composer: UiComposer, @Suppress("UNUSED_PARAMETER") step: NodeUpdater) {
        @Suppress("UNCHECKED_CAST")
        init(composer.composer, UiNodeSetters.initialize as Any.() -> Unit)
    }

    /** Applies [block] to the current node on every composition (Updater.reconcile). */
    @JvmStatic
    fun <T> init(composer: Composer, block: T.() -> Unit) {
        Updater<T>(composer).reconcile(block)
    }
}
