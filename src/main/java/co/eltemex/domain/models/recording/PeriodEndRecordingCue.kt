/*
 * Marks the stream time and game clock at which a period ended, as a TimeRecordingCue that
 * round-trips through a Parcel.
 */
package co.eltemex.domain.models.recording

import android.os.Parcel
import android.os.Parcelable

data class PeriodEndRecordingCue(
	override val streamTime: Long,
	override val gameClock: Long
): TimeRecordingCue {
	override fun describeContents() = 0
	
	/**
	 * Writes streamTime then gameClock; createFromParcel reads them back in that same order.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
		writeLong(this@PeriodEndRecordingCue.streamTime)
		writeLong(this@PeriodEndRecordingCue.gameClock)
		// Unit makes run yield the Unit that writeToParcel must return.
		Unit
	}

	class Creator: Parcelable.Creator<PeriodEndRecordingCue> {
		override fun newArray(size: Int): Array<PeriodEndRecordingCue?> = arrayOfNulls(size)
		
		override fun createFromParcel(source: Parcel): PeriodEndRecordingCue = source.run { 
			PeriodEndRecordingCue(
				streamTime = readLong(),
				gameClock = readLong()
			)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PeriodEndRecordingCue> = Creator()
	}
}
