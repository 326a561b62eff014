/*
 * Forwards a layout node's key-hash update and its apply step to
 * NodeUpdaterHelpers.setKeyHashAndInit, which runs them in that order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** NodeUpdaterHelpers under another name. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /**
     * The key hash is set through the first composer and the apply step reconciled through the
     * second.
     */
    public static void setKeyHashAndApply(int hash, Composer composer, Function2<Object, Integer, Unit> setKeyHash,
            Composer sameComposer, Function1<Object, Unit> apply) {
        NodeUpdaterHelpers.setKeyHashAndInit(hash, composer, setKeyHash, sameComposer, apply);
    }
}
