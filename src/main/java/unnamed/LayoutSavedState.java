/*
 * Parcelable snapshot of a scroll position and offset, two int arrays, three flags and an item
 * list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class LayoutSavedState implements Parcelable {
  public static final Parcelable.Creator<LayoutSavedState> CREATOR = new ParcelCreator(18);

  public int scrollPosition;
  public int offset;
  public int selectionCount;
  public int[] selections;
  public int otherCount;
  public int[] others;
  public ArrayList items;
  public boolean flagA;
  public boolean flagB;
  public boolean flagC;

  @Override
  public final int describeContents() {
	   return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
	   // The write order is fixed, and the reader in ParcelCreator must follow it: two ints, then
	   // each count followed by its array only when the count is positive, then three flags as 0
	   // or 1, then items. Example: selectionCount 0 writes no array, so the next int read is
	   // otherCount.
	   dest.writeInt(scrollPosition);
	   dest.writeInt(offset);

	   dest.writeInt(selectionCount);
	   if (selectionCount > 0) {
	      dest.writeIntArray(selections);
	   }

	   dest.writeInt(otherCount);
	   if (otherCount > 0) {
	      dest.writeIntArray(others);
	   }

	   dest.writeInt(flagA ? 1 : 0);
	   dest.writeInt(flagB ? 1 : 0);
	   dest.writeInt(flagC ? 1 : 0);

	   dest.writeList(items);
  }
}
