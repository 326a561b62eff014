/*
 * Saved view state that adds a position and a list of ListItem to the superclass state.
 * writeToParcel writes the parent state, then the int position, then the typed list. The Parcel
 * constructor reads them back in that same order, so the two must be changed together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ListSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ListSavedState> CREATOR = new SavedStateCreator(5);
    public final List items;
    public final int position;

    public ListSavedState(Parcelable parcelable, int i, ArrayList arrayList) {
        super(parcelable);
        this.position = i;
        this.items = arrayList;
    }

    public ListSavedState(Parcel parcel) {
        super(parcel);
        this.position = parcel.readInt();
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        parcel.readTypedList(arrayList, ListItem.CREATOR);
    }

    @Override // android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.position);
        parcel.writeTypedList(this.items);
    }
}
