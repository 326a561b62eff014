/*
 * Represents an ad overlay cue at a stream time and round-trips it through a Parcel via the
 * CREATOR field.
 */
package co.eltemex.domain.models.recording

import android.os.Parcel
import android.os.Parcelable
import co.eltemex.domain.models.values.OverlayType

data class AdRecordingCue(
	val id: String,
	val streamTime: Long,
	val isVisible: Boolean,
	val adType: OverlayType,
	val url: String
): Parcelable {
	override fun describeContents() = 0
	
	/**
	 * Field order here must match createFromParcel exactly, because a Parcel is read back
	 * sequentially.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
		writeString(id)
		writeLong(streamTime)
		// Stored as 1 or 0; the reader maps any nonzero int back to true.
		writeInt(if (isVisible) 1 else 0)
		writeParcelable(adType, flags)
		writeString(url)
		Unit
	}

	class Creator: Parcelable.Creator<AdRecordingCue> {
		override fun newArray(size: Int): Array<AdRecordingCue?> = arrayOfNulls(size)
		
		override fun createFromParcel(source: Parcel): AdRecordingCue = source.run {
			AdRecordingCue(
				id = readString()!!,
				streamTime = readLong(),
				isVisible = readInt() != 0,
				adType = readParcelable<OverlayType>(AdRecordingCue::class.java.classLoader)!!,
				url = readString()!!
			)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AdRecordingCue> = Creator()
	}
}
