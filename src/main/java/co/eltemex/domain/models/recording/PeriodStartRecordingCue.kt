/*
 * Marks the stream time and game clock at which a period started; ScoreRecordingCue adds elapsed
 * stream time to this clock.
 */
package co.eltemex.domain.models.recording

import android.os.Parcel
import android.os.Parcelable

data class PeriodStartRecordingCue(
	override val streamTime: Long,
	override val gameClock: Long
): TimeRecordingCue {
	override fun describeContents() = 0
	
	/**
	 * Both longs are written in constructor order, which createFromParcel relies on when reading
	 * back.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
		writeLong(this@PeriodStartRecordingCue.streamTime)
		writeLong(this@PeriodStartRecordingCue.gameClock)
		// Unit is the value run returns here.
		Unit
	}

	class Creator: Parcelable.Creator<PeriodStartRecordingCue> {
		override fun newArray(size: Int): Array<PeriodStartRecordingCue?> = arrayOfNulls(size)
		
		override fun createFromParcel(source: Parcel): PeriodStartRecordingCue = source.run { 
			PeriodStartRecordingCue(
				streamTime = readLong(),
				gameClock = readLong()
			)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PeriodStartRecordingCue> = Creator()
	}
}
