package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** The inline player's view-model lookup keys and the node updates of its inlined Boxes. */
public final class VideoPlayerHelpers2 {
    private VideoPlayerHelpers2() {
    }

    /** The owner's default view-model factory (what the host's factory falls back to). */
    public static ViewModelProvider.Factory hostKey(ViewModelStoreOwner owner) {
        return ViewModelOwners.defaultFactory(wrap(owner));
    }

    public static ViewModelCreationExtras creationExtras(ViewModelStoreOwner owner) {
        return new ViewModelCreationExtras(ViewModelOwners.defaultExtras(wrap(owner)));
    }

    /** The runtime's updateChangedFlags: a restart's changed bits. */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    private static ModelStoreOwner wrap(ViewModelStoreOwner owner) {
        return owner instanceof ModelStoreOwner ? (ModelStoreOwner) owner : new ModelStoreOwner(owner);
    }

    public static <V> void setNode(NodeSetter<V> setter, Composer composer, V value) {
        Updater.set(setter, composer, value);
    }

    public static void setKeyHash(Composer composer, Integer hash, NodeSetter<Integer> setter) {
        Updater.setKeyHash(composer, hash, setter);
    }

    public static void applyHook(Composer composer, NodeHook hook) {
        Updater.runUpdate(composer, hook);
    }
}
