package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

/**
 * The activity's view-model factory: a view model the app's graph makes comes from a view-model
 * component with the creation's saved state (DependencyFactory2's cases); any other from [delegate].
 */
public final class InjectingViewModelFactory implements ViewModelProvider.Factory {
    /** The injected view models' keys (their names, which the code hides). */
    public final Map<String, Boolean> keys;
    public final ViewModelProvider.Factory delegate;
    public final LayerHandle builder;

    public InjectingViewModelFactory(Map<String, Boolean> keys, ViewModelProvider.Factory delegate, LayerHandle builder) {
        this.keys = keys;
        this.delegate = delegate;
        this.builder = builder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (ScopedModuleHolder.makes(modelClass)) {
            return modelClass.cast(builder.build(SavedStateHandleSupport.createSavedStateHandle(extras)).create(modelClass));
        }
        return delegate.create(modelClass, extras);
    }
}
