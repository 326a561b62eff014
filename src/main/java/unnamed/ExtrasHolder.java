package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The activity's view-model creation extras, kept by its retained component (Hilt's
 * SavedStateHandleHolder): set on create when none are held, dropped on destroy.
 */
public final class ExtrasHolder {
    /** Whether extras may be set: the holder was made with extras, that is for a ComponentActivity. */
    public final boolean nonComponentActivity;
    public CreationExtras extras;

    public ExtrasHolder(CreationExtras extras) {
        this.nonComponentActivity = extras != null;
        this.extras = extras;
    }
}
