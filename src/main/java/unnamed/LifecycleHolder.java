package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** The composition's lifecycle owner, read for its Lifecycle (LifecycleLocals.LOCAL). */
public final class LifecycleHolder {
    public final LifecycleOwner owner;

    public LifecycleHolder(LifecycleOwner owner) {
        this.owner = owner;
    }

    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
