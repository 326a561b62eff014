/*
 * Parcelable player state that holds an optional video file Uri, a stream and an error, with value
 * equality over all three.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import co.eltemex.domain.models.ui.Stream;

public final class VeoVideoPlayerDataState implements Parcelable {
  public static final Parcelable.Creator<VeoVideoPlayerDataState> CREATOR = new ParcelCreator(22);

  public final Uri videoFileUri;
  public final Stream stream;
  public final Exception error;

  public VeoVideoPlayerDataState(Uri videoFileUri, Stream stream, Exception error) {
	   this.videoFileUri = videoFileUri;
	   this.stream = stream;
	   this.error = error;
  }

  @Override
  public final int describeContents() {
	   return 0;
  }

  @Override
  public final boolean equals(Object obj) {
	   if (this == obj) return true;
	   if (!(obj instanceof VeoVideoPlayerDataState)) return false;

	   VeoVideoPlayerDataState other = (VeoVideoPlayerDataState) obj;

	   if (!EqualityUtil.V(videoFileUri, other.videoFileUri)) return false;
	   if (!EqualityUtil.V(stream, other.stream)) return false;
	   if (!EqualityUtil.V(error, other.error)) return false;

	   return true;
  }

  @Override
  public final int hashCode() {
	   Uri uri = this.videoFileUri;
	   // Null fields count as 0, so a state whose three fields are all null hashes to 0.
	   int result = uri == null ? 0 : uri.hashCode();
	   result = 31 * result + (stream == null ? 0 : stream.hashCode());
	   return 31 * result + (error != null ? error.hashCode() : 0);
  }

  @Override
  public final String toString() {
	   return "VeoVideoPlayerDataState(videoFileUri=" + videoFileUri + ", stream=" + stream + ", error=" + error + ")";
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
	   // A null parcel throws here, before anything is written.
	   out.getClass();
	   // The write order is uri, stream, error, and the ParcelCreator reader must match it. The
	   // error is written with Java serialization rather than as a Parcelable.
	   out.writeParcelable(videoFileUri, flags);
	   out.writeParcelable(stream, flags);
	   out.writeSerializable(error);
  }
}
