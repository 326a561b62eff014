package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import co.eltemex.ui.main.MainComposeActivity;

/** Finds the activity's retained component in its view-model store, made there on first use. */
public final class RetainedComponentHolder {
    public final ViewModelStoreOwner owner;
    public final MainComposeActivity activity;

    public RetainedComponentHolder(MainComposeActivity activity) {
        this.owner = activity;
        this.activity = activity;
    }

    public RetainedComponent component() {
        return new ViewModelProvider(owner, new RetainedComponentFactory(0, activity)).get(RetainedComponentViewModel.class).component;
    }
}
