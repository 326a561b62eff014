/*
 * Wraps a single Stream in a Parcelable page model, with a mock built from Stream.mock().
 */
package co.eltemex.domain.models.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StreamPage(

    val stream: Stream

) : Parcelable {

    companion object {
        fun mock(): StreamPage {
            return StreamPage(Stream.mock())
        }
    }
}
