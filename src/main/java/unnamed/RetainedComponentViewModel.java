package unnamed;

import androidx.lifecycle.ViewModel;

/** Keeps the activity's retained component and its extras in the activity's view-model store. */
public final class RetainedComponentViewModel extends ViewModel {
    public final RetainedComponent component;
    public final ExtrasHolder extrasHolder;

    public RetainedComponentViewModel(RetainedComponent component, ExtrasHolder extrasHolder) {
        this.component = component;
        this.extrasHolder = extrasHolder;
    }
}
