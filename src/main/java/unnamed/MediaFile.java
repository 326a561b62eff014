/*
 * An immutable record of one media item: a file, two URIs, a display name, a MIME type, and size,
 * modification time and duration as longs. It crosses process boundaries as a Parcelable, so
 * writeToParcel and the Parcel constructor must move the fields in the same order, and that order
 * differs from the order the fields are declared in. Sorting looks only at contentUri, while
 * equals and hashCode cover all eight fields, so two items can compare as 0 and still be unequal.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public final class MediaFile
implements Parcelable,
Comparable {
    /**
     * The Parcel factory is the shared IndexedCreator, built with the argument 12.
     */
    public static final android.os.Parcelable.Creator<MediaFile> CREATOR = new IndexedCreator(12);
    public final String mimeType;
    public final long size;
    public final long dateModified;
    public final long duration;
    public final File file;
    public final Uri uri;
    public final Uri contentUri;
    public final String displayName;

    public MediaFile(File file, Uri uri, Uri contentUri, String displayName, String mimeType, long size, long dateModified, long duration) {
        this.file = file;
        this.uri = uri;
        this.contentUri = contentUri;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.size = size;
        this.dateModified = dateModified;
        this.duration = duration;
    }

    /**
     * Reads in exactly the order writeToParcel writes: file, uri, displayName, mimeType,
     * contentUri, then size, dateModified and duration. Moving one read shifts every field after
     * it.
     */
    public MediaFile(Parcel parcel) {
        this.file = (File)parcel.readSerializable();
        this.uri = (Uri)parcel.readParcelable(MediaFile.class.getClassLoader());
        this.displayName = parcel.readString();
        this.mimeType = parcel.readString();
        this.contentUri = (Uri)parcel.readParcelable(MediaFile.class.getClassLoader());
        this.size = parcel.readLong();
        this.dateModified = parcel.readLong();
        this.duration = parcel.readLong();
    }

    @Override
    public final int compareTo(Object object) {
        // Any argument that is not a MediaFile throws ClassCastException here, and this object's
        // contentUri must be non-null or the compare throws.
        MediaFile mediaFile = (MediaFile)object;
        return this.contentUri.compareTo(mediaFile.contentUri);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || MediaFile.class != object.getClass()) {
            return false;
        }
        MediaFile mediaFile = (MediaFile)object;
        // The long fields are compared first, then each reference field, where null counts as
        // equal only to null.
        if (this.size != mediaFile.size) {
            return false;
        }
        if (this.dateModified != mediaFile.dateModified) {
            return false;
        }
        if (this.duration != mediaFile.duration) {
            return false;
        }
        File file = this.file;
        File otherFile = mediaFile.file;
        // Each nested test passes only when both values are null or both are equal. The first
        // mismatch drops through to the final return false.
        if (!(file != null ? !file.equals((Object)otherFile) : otherFile != null)) {
            Uri uri = this.uri;
            Uri otherUri = mediaFile.uri;
            if (!(uri != null ? !uri.equals(otherUri) : otherUri != null)) {
                Uri contentUri = this.contentUri;
                Uri otherContentUri = mediaFile.contentUri;
                if (!(contentUri != null ? !contentUri.equals(otherContentUri) : otherContentUri != null)) {
                    String displayName = this.displayName;
                    String otherDisplayName = mediaFile.displayName;
                    if (!(displayName != null ? !displayName.equals(otherDisplayName) : otherDisplayName != null)) {
                        String mimeType = this.mimeType;
                        String otherMimeType = mediaFile.mimeType;
                        if (mimeType != null) {
                            return mimeType.equals(otherMimeType);
                        }
                        if (otherMimeType == null) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        File file = this.file;
        // A 31-multiplier hash over the same eight fields that equals checks, with null adding 0,
        // so equal objects always get equal hashes.
        int hash = (file != null ? file.hashCode() : 0) * 31;
        Uri uri = this.uri;
        hash = (hash + (uri != null ? uri.hashCode() : 0)) * 31;
        Uri contentUri = this.contentUri;
        hash = (hash + (contentUri != null ? contentUri.hashCode() : 0)) * 31;
        String displayName = this.displayName;
        hash = (hash + (displayName != null ? displayName.hashCode() : 0)) * 31;
        String mimeType = this.mimeType;
        hash = (hash + (mimeType != null ? mimeType.hashCode() : 0)) * 31;
        long size = this.size;
        long dateModified = this.dateModified;
        long duration = this.duration;
        // Each long is folded to an int by XOR of its high and low halves. For example, size
        // 0x100000002 folds to 1 ^ 2 = 3.
        return ((hash + (int)(size ^ size >>> 32)) * 31 + (int)(dateModified ^ dateModified >>> 32)) * 31 + (int)(duration ^ duration >>> 32);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This write order is the wire format the Parcel constructor expects. The file goes as a
        // Serializable and both URIs as Parcelables with the caller's flags.
        parcel.writeSerializable(this.file);
        parcel.writeParcelable(this.uri, flags);
        parcel.writeString(this.displayName);
        parcel.writeString(this.mimeType);
        parcel.writeParcelable(this.contentUri, flags);
        parcel.writeLong(this.size);
        parcel.writeLong(this.dateModified);
        parcel.writeLong(this.duration);
    }
}
