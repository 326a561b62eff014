/*
 * Sealed, so every implementation must share this module and package.
 */
package co.eltemex.domain.models.recording

import android.os.Parcelable

/**
 * Time-related information of recordings.
 */
sealed interface TimeRecordingCue : Parcelable {
    val gameClock: Long

    val streamTime: Long
}
