/*
 * Parcelable count of hours and minutes, both defaulting to zero.
 */
package co.eltemex.domain.models.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HoursAndMinutes(
    val hours: Long = 0, val minutes: Long = 0
) : Parcelable
