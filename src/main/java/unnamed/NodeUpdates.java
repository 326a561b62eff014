package unnamed;

import androidx.compose.runtime.Composer;

/** The key-hash update of an inlined Box's node, then its hook. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void setKeyHash(int hash, Composer composer, NodeSetter<Integer> setter, Composer hookComposer, NodeHook hook) {
        Updater.setKeyHash(composer, hash, setter);
        Updater.runUpdate(hookComposer, hook);
    }
}
