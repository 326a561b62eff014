package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Two node updates of an inlined Layout in one call: the key hash, then the reconcile step. */
public final class NodeUpdaterHelpers {
    private NodeUpdaterHelpers() {
    }

    public static void setKeyHashAndInit(int hash, Composer composer, Function2<Object, Integer, Unit> setKeyHash,
            Composer sameComposer, Function1<Object, Unit> initializer) {
        NodeUpdater.setKeyHash(composer, hash, setKeyHash);
        NodeUpdater.init(sameComposer, initializer);
    }

    public static void setKeyHashAndUpdate(int hash, Composer composer, Function2<Object, Integer, Unit> setKeyHash,
            Composer sameComposer, Function1<Object, Unit> update) {
        setKeyHashAndInit(hash, composer, setKeyHash, sameComposer, update);
    }
}
