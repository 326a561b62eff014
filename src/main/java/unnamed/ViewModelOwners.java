/*
 * Wraps the composition's current ViewModelStoreOwner in a ModelStoreOwner, then derives a default
 * factory and creation extras from it. Call current first: the other two dereference the owner
 * they get, so it must not be null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** lifecycle-viewmodel-compose's owner lookup and its default factory and extras, as ScreenComposables resolves its view models. */
public final class ViewModelOwners {
    private ViewModelOwners() {
    }

    /** LocalViewModelStoreOwner's current owner, null when none is provided. */
    public static ModelStoreOwner current(Composer composer) {
        androidx.lifecycle.ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        return owner == null ? null : new ModelStoreOwner(owner);
    }

    /**
     * Null, not a fallback factory, when the wrapped owner does not implement
     * HasDefaultViewModelProviderFactory.
     */
    public static ViewModelProvider.Factory defaultFactory(ModelStoreOwner owner) {
        return owner.owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner.owner).getDefaultViewModelProviderFactory() : null;
    }

    /**
     * Never null: an owner without defaults gets CreationExtras.Empty instead.
     */
    public static CreationExtras defaultExtras(ModelStoreOwner owner) {
        return owner.owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner.owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
