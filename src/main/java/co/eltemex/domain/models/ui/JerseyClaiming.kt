/*
 * Sealed, parcelable claim state: three fixed objects plus one case holding an assigned jersey
 * number as text.
 */
package co.eltemex.domain.models.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class JerseyClaiming : Parcelable {

    @Parcelize
    data object DidNotPlay : JerseyClaiming()

    @Parcelize
    data object Available : JerseyClaiming()

    @Parcelize
    data object Unavailable : JerseyClaiming()

    @Parcelize
    data class AssignedJersey(val jerseyNumber: String) : JerseyClaiming()
}
