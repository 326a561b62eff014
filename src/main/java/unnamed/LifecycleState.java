package unnamed;

import androidx.lifecycle.Lifecycle;

/** Lifecycle.State's values under the name the compiled calls use. */
public final class LifecycleState {
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;

    private LifecycleState() {
    }
}
