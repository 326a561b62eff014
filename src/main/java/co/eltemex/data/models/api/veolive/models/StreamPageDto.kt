/*
 * Serializable, parcelable wrapper that holds one stream DTO for a stream page.
 */
package co.eltemex.data.models.api.veolive.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class StreamPageDto(
    val stream: StreamDto
) : Parcelable
