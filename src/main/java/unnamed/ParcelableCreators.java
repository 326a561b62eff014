package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable creators of the app's state classes, by kind (19: UpperRight). */
public final class ParcelableCreators implements Parcelable.Creator {
    private final int kind;

    public ParcelableCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 19:
                return new UpperRight(parcel.readInt() != 0, parcel.readString());
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 19:
                return new UpperRight[size];
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
