/*
 * Collects a flow into Compose state only while the given lifecycle is at least minActiveState,
 * and hands the result back as a ValueHolder.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

/** lifecycle-runtime-compose's collectAsStateWithLifecycle, its state read as a ValueHolder. */
public final class LifecycleStates {
    private LifecycleStates() {
    }

    public static ValueHolder collectAsState(Flow flow, Object initial, Lifecycle lifecycle, Lifecycle.State minActiveState,
            CoroutineContext context, Composer composer, int changed) {
        // The trailing 0 is the defaults mask, so every argument given here is used as passed.
        State state = FlowExtKt.collectAsStateWithLifecycle(flow, initial, lifecycle, minActiveState, context, composer, changed, 0);
        // The bound reference reads the state on each call, so the holder sees later emissions.
        return state::getValue;
    }
}
