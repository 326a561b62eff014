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

    /** Sets the composite key [hash] on a node being inserted (Updater.init), as Layout does. */
    @JvmStatic
    fun <T> setKeyHash(composer: Composer, hash: Int, setter: T.(Int) -> Unit) {
        Updater<T>(composer).init(hash, setter)
    }

    /** Applies [block] to the current node on every composition (Updater.reconcile). */
    /** [setKeyHash], then [init]: the two steps the compiled node updates run one after the other. */
    @JvmStatic
    fun <T> setKeyHashAndInit(hash: Int, composer: Composer, setter: T.(Int) -> Unit, initComposer: Composer, block: T.() -> Unit) {
        setKeyHash(composer, hash, setter)
        init(initComposer, block)
    }

    @JvmStatic
    fun <T> init(composer: Composer, block: T.() -> Unit) {
        Updater<T>(composer).reconcile(block)
    }
}
