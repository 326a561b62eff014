/*
 * Forwards composition-time node updates to NodeUpdater: setting a value with a setter, setting
 * the composite key hash, and running a block on the current node through the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** NodeUpdater under another name: the node updates of an inlined Layout. */
public final class Updater {
    private Updater() {
    }

    public static <V> void set(Function2<Object, V, Unit> setter, Composer composer, V value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void setKeyHash(Composer composer, int hash, Function2<Object, Integer, Unit> setter) {
        NodeUpdater.setKeyHash(composer, hash, setter);
    }

    public static void apply(Composer composer, Function1<Object, Unit> block) {
        NodeUpdater.init(composer, block);
    }

    /**
     * Does the same as apply: both hand the block to NodeUpdater.init.
     */
    public static void runUpdate(Composer composer, Function1<Object, Unit> block) {
        NodeUpdater.init(composer, block);
    }
}
