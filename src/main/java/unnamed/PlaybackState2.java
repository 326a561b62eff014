/*
 * Parcelable value holding two boolean flags and an int, with its CREATOR supplied by
 * IndexedCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlaybackState2 extends ParcelableBase {
    public static final Parcelable.Creator<PlaybackState2> CREATOR = new IndexedCreator(27);
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int value;

    public PlaybackState2(int value, boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Framed as a header object: each field is preceded by a header carrying its id (2, 3, 4)
        // and length 4, booleans go out as int 1 or 0, and finishObjectHeader receives the
        // position that beginObjectHeader returned.
        int headerPosition = ErrorReporter.beginObjectHeader(parcel, 20293);
        ErrorReporter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.firstFlag ? 1 : 0);
        ErrorReporter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.secondFlag ? 1 : 0);
        ErrorReporter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.value);
        ErrorReporter.finishObjectHeader(parcel, headerPosition);
    }
}
