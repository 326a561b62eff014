/*
 * Decodes a result list of StreamDto that extends CursorPageDto, with @Parcelize generating the
 * Parcelable code so it can go in a Bundle.
 */
package co.eltemex.data.models.api.streamapi.responses

import android.os.Parcelable
import co.eltemex.data.models.api.veolive.models.StreamDto
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.CursorPageDto

@Serializable
@Parcelize
data class StreamListApiResponse(
    val result: List<StreamDto>,
) : CursorPageDto(), Parcelable
