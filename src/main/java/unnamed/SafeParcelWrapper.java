/*
 * Parcelable pair of a load request and custom data. Equality compares the data deeply and the key
 * by value, the hash mixes the key with the data's string form, and writeToParcel sends the data
 * as that string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SafeParcelWrapper extends SafeParcelableBase {
    public static final Parcelable.Creator<SafeParcelWrapper> CREATOR = new MultiParcelCreator(19);
    public final LoadRequest key;
    public final CustomData value;
    public String valueString;

    public SafeParcelWrapper(LoadRequest loadRequest, CustomData customData) {
        this.key = loadRequest;
        this.value = customData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafeParcelWrapper)) {
            return false;
        }
        return JsonEquality.deepEqualsHelper(this.value, ((SafeParcelWrapper) obj).value) && ObjectUtils.isEqual(this.key, ((SafeParcelWrapper) obj).key);
    }

    @Override
    public final int hashCode() {
        // A null value hashes as the string "null", through String.valueOf.
        return Arrays.hashCode(new Object[]{this.key, String.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        CustomData customData = this.value;
        // The string form is stored in valueString before writing, so the field keeps the last
        // written text; null data is written as a null string.
        this.valueString = customData == null ? null : customData.toString();
        int headerStart = ErrorReporter.beginObjectHeader(parcel, 20293);
        ErrorReporter.writeParcelable(parcel, 2, this.key, i);
        ErrorReporter.writeString(parcel, 3, this.valueString);
        ErrorReporter.finishObjectHeader(parcel, headerStart);
    }
}
