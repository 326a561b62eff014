/*
 * Immutable value holding a visibility flag and a URL. Equality, hashing and the text form use
 * those two fields, and Parcel output writes the flag as an int followed by the URL.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class UpperRight extends OverlayPosition implements Serializable, Parcelable {
    public static final Parcelable.Creator<UpperRight> CREATOR = new ParcelableCreators(19);
    public final String url;
    public final boolean visible;

    public UpperRight(boolean visible, String url) {
        super(0);
        this.visible = visible;
        this.url = url;
    }

    @Override // unnamed.OverlayPosition
    public final String getUrl() {
        return this.url;
    }

    @Override // unnamed.OverlayPosition
    public final boolean isVisible() {
        return this.visible;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Two instances are equal when visible matches and url compares equal through
        // EqualityUtil.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpperRight)) {
            return false;
        }
        UpperRight upperRight = (UpperRight) obj;
        if (this.visible != upperRight.visible) {
            return false;
        }
        return EqualityUtil.areEqual(this.url, upperRight.url);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes hash(visible) × 31 + hash(url), using 0 for a null url; visible true with a
        // null url gives 1231 × 31 = 38161.
        int result = Boolean.hashCode(this.visible) * 31;
        String str = this.url;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "UpperRight(isVisible=" + this.visible + ", url=" + this.url + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        // visible is written before url; CREATOR has to read them back in the same order.
        dest.writeInt(this.visible ? 1 : 0);
        dest.writeString(this.url);
    }
}
