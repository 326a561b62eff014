package unnamed;

import androidx.lifecycle.SavedStateHandle;

/** Builds a view model's component (its module and saved state) over the app's and the retained component. */
public final class LayerHandle {
    public final ServiceModule module;
    public final RetainedComponent retained;

    public LayerHandle(ServiceModule module, RetainedComponent retained) {
        this.module = module;
        this.retained = retained;
    }

    public ScopedModuleHolder build(SavedStateHandle handle) {
        return new ScopedModuleHolder(module, retained, handle);
    }
}
