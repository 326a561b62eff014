/*
 * Holds an ad cue's payload: ad_type must be present, while an absent ad_url decodes as null.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdRecordingCueDataDto(
    @SerialName("ad_type") val adType: String,
    @SerialName("ad_url") val adUrl: String? = null,
)
