/*
 * Holds one page of timeline items plus next_page_token, which may be null but has no default, so
 * the key must still appear in the JSON.
 */
package co.eltemex.data.models.api.veolive.responses

import co.eltemex.data.models.api.veolive.models.TimelineDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimelinePageDto(
    val items: List<TimelineDto>,
    @SerialName("next_page_token")
    val nextPageToken: String?,
)
