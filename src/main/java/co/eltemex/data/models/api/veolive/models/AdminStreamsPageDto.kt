/*
 * Holds one page of admin streams, read from the JSON "result" array, extending CursorPageDto and
 * made Parcelable so a page can pass between Android components.
 */
package co.eltemex.data.models.api.veolive.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.CursorPageDto

@Parcelize
@Serializable
data class AdminStreamsPageDto(
    @SerialName("result")
    val streams: List<StreamDto>,
): CursorPageDto(), Parcelable {
    companion object {
        /**
         * Returns a fixed page of two StreamDto.mock entries as sample data.
         */
        fun mock(): AdminStreamsPageDto {
            return AdminStreamsPageDto(
                streams = listOf(
                    StreamDto.mock(),
                    StreamDto.mock(),
                )
            )
        }
    }
}
