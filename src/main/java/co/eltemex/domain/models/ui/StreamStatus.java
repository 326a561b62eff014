/*
 * Models whether a stream is live or a recording as a closed set of two singleton objects that can
 * be sent through an Android Parcel. Each subclass writes one int when parcelled, and its Creator
 * reads that int back and returns the shared INSTANCE. Callers can therefore compare statuses with
 * equals or by identity after a round trip.
 */
package co.eltemex.domain.models.ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StreamStatus implements Parcelable {
    /**
     * The private constructor means only the nested subclasses in this class can extend it.
     */
    private StreamStatus() {}

    /**
     * The subclasses call this constructor with null; the marker is ignored.
     */
    public StreamStatus(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Live extends StreamStatus {
        /**
         * The only instance the class creates, because the constructor is private.
         */
        public static final StreamStatus.Live INSTANCE = new StreamStatus.Live();
        public static final Parcelable.Creator<StreamStatus.Live> CREATOR = new StreamStatus.Live.Creator();

        private Live() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Every Live instance equals every other, so a second instance built outside INSTANCE
            // still compares equal. hashCode returns a constant to stay consistent with this.
            if (!(other instanceof StreamStatus.Live)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -2011321192;
        }

        @Override
        public String toString() {
            return "Live";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Writes a single int; createFromParcel must read exactly one int so that later fields
            // in the same parcel stay aligned.
            parcel.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<StreamStatus.Live> {
            @Override
            public final StreamStatus.Live[] newArray(int size) {
                return new StreamStatus.Live[size];
            }

            @Override
            public final StreamStatus.Live createFromParcel(Parcel parcel) {
                // The int read is discarded and INSTANCE is returned, so a status that has been
                // through a Parcel stays identical to Live.INSTANCE.
                parcel.readInt();
                return StreamStatus.Live.INSTANCE;
            }
        }
    }

    public static final class Recording extends StreamStatus {
        public static final StreamStatus.Recording INSTANCE = new StreamStatus.Recording();
        public static final Parcelable.Creator<StreamStatus.Recording> CREATOR = new StreamStatus.Recording.Creator();

        private Recording() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any Recording equals any other, matching the constant hashCode below.
            if (!(other instanceof StreamStatus.Recording)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1955336763;
        }

        @Override
        public String toString() {
            return "Recording";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Mirrors Live: one int written here must be consumed by the one readInt in
            // createFromParcel.
            parcel.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<StreamStatus.Recording> {
            @Override
            public final StreamStatus.Recording[] newArray(int size) {
                return new StreamStatus.Recording[size];
            }

            @Override
            public final StreamStatus.Recording createFromParcel(Parcel parcel) {
                // Discards the marker and returns the shared INSTANCE.
                parcel.readInt();
                return StreamStatus.Recording.INSTANCE;
            }
        }
    }
}
