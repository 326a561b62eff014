/*
 * Saved view state with one extra boolean. It is written as int 1 or 0 after the superclass's
 * data, and the Parcel constructor reads it back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedFlagState extends SavedStateBase {
    public static final Parcelable.Creator<SavedFlagState> CREATOR = new StateCreators(4);

    public boolean flag;

    public SavedFlagState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        classLoader = classLoader == null ? SavedFlagState.class.getClassLoader() : classLoader;
        this.flag = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.flag ? 1 : 0);
    }

    /**
     * Wraps a parent state; flag stays false until set.
     */
    public SavedFlagState(Parcelable parcelable) {
        super(parcelable);
    }
}
