package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/** The composition's view-model store owner (LocalViewModelStoreOwner's), as ScreenComposables holds it. */
public final class ModelStoreOwner implements ViewModelStoreOwner {
    public final ViewModelStoreOwner owner;

    public ModelStoreOwner(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return owner.getViewModelStore();
    }
}
