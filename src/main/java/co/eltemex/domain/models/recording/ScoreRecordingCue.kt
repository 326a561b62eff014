/*
 * Records the home and away score at a stream time, read from JSON with stream_time as its key,
 * and can write itself to a Parcel. getGameClockAtSocketEvent derives the game clock at this score
 * from a given TimeRecordingCue.
 */
package co.eltemex.domain.models.recording

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScoreRecordingCue(
	@SerialName("stream_time") val streamTime: Long,
	val home: Int,
	val away: Int
): Parcelable {
	// A running period advances the clock by the elapsed stream time; an ended period keeps its clock.
	fun getGameClockAtSocketEvent(cue: TimeRecordingCue): Long {
		// For example, a score at stream time 90000 after a PeriodStartRecordingCue at 60000 with
		// clock 5000 gives 35000.
		val msSinceClockStarted = streamTime - cue.streamTime
		return when (cue) {
			is PeriodStartRecordingCue -> msSinceClockStarted + cue.gameClock
			is PeriodEndRecordingCue -> cue.gameClock
		}
	}
	
	override fun describeContents() = 0
	
	override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
		// The order streamTime, home, away must match createFromParcel.
		writeLong(this@ScoreRecordingCue.streamTime)
		writeInt(this@ScoreRecordingCue.home)
		writeInt(this@ScoreRecordingCue.away)
		Unit
	}

	class Creator: Parcelable.Creator<ScoreRecordingCue> {
		override fun newArray(size: Int): Array<ScoreRecordingCue?> = arrayOfNulls(size)
		
		override fun createFromParcel(source: Parcel): ScoreRecordingCue = source.run { 
			ScoreRecordingCue(
				streamTime = readLong(),
				home = readInt(),
				away = readInt()
			)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ScoreRecordingCue> = Creator()
	}
}
