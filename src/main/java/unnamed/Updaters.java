/*
 * Forwards each call to Updater with its arguments unchanged under other names, so what happens to
 * the node is whatever NodeUpdater does.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The layout-node setters of ComposeContent's inlined layouts, handed on to Updater (runtime's Updater). */
public final class Updaters {
    private Updaters() {
    }

    public static <V> void set(Function2<Object, V, Unit> setter, Composer composer, V value) {
        Updater.set(setter, composer, value);
    }

    /**
     * The name differs here, but the call still reaches NodeUpdater.setKeyHash through Updater.
     */
    public static void setCompositeHash(Composer composer, int hash, Function2<Object, Integer, Unit> setter) {
        Updater.setKeyHash(composer, hash, setter);
    }

    public static void applyInit(Composer composer, Function1<Object, Unit> block) {
        Updater.apply(composer, block);
    }
}
