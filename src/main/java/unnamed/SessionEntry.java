/*
 * An immutable parcelable record of nine values: three int codes, start and end times, module and
 * entry point names, a service code and an elapsed count. writeToParcel writes them as numbered
 * entries inside one object header, and CREATOR builds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionEntry extends ParcelableEntry {
    public static final Parcelable.Creator<SessionEntry> CREATOR = new ParcelCreator(10);
    public final int code;
    public final int resultCode;
    public final int detailCode;
    public final long startTime;
    public final long endTime;
    public final String moduleName;
    public final String entryPoint;
    public final int serviceCode;
    public final int elapsed;

    public SessionEntry(int code, int resultCode, int detailCode, long startTime, long endTime, String moduleName, String entryPoint, int serviceCode, int elapsed) {
        this.code = code;
        this.resultCode = resultCode;
        this.detailCode = detailCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.moduleName = moduleName;
        this.entryPoint = entryPoint;
        this.serviceCode = serviceCode;
        this.elapsed = elapsed;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position is needed by finishObjectHeader at the end, so every field
        // must be written between these two calls.
        int header = ErrorReporter.beginObjectHeader(parcel, 20293);
        // Each fixed-size field first writes a header with its id and byte size (4 for an int, 8
        // for a long), and ids 1 to 9 follow constructor order. Strings go through writeString,
        // which takes the id but no size. Renumbering or reordering these entries changes what a
        // reader of the parcel gets.
        ErrorReporter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ErrorReporter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        ErrorReporter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.detailCode);
        ErrorReporter.writeHeader(parcel, 4, 8);
        parcel.writeLong(this.startTime);
        ErrorReporter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.endTime);
        ErrorReporter.writeString(parcel, 6, this.moduleName);
        ErrorReporter.writeString(parcel, 7, this.entryPoint);
        ErrorReporter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.serviceCode);
        ErrorReporter.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.elapsed);
        ErrorReporter.finishObjectHeader(parcel, header);
    }
}
