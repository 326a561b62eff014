/*
 * Maps one timeline entry to and from JSON, with a factory that builds a minimal instance.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimelineDto(
    @SerialName("id") val publicIdentifier: String?,
    @SerialName("type") val type: String,
    @SerialName("recording_time_ms") val recordingTimeMs: Long,
    @SerialName("match_time_ms") val matchTimeMs: Long,
    @SerialName("share_url") val shareUrl: String?,
    @SerialName("download_url") val downloadUrl: String? = null,
    @SerialName("data") val data: Data? = null,
    @SerialName("involved_players") val involvedPlayers: List<@Serializable(with = InvolvedPlayerDtoSerializer::class) InvolvedPlayerDto>?,
    @SerialName("tags") val tags: List<Tag>? = null,
    @SerialName("clip") val clip: ClipDto? = null,
    @SerialName("team_association") val teamAssociation: String? = null,
    @SerialName("location") val location: ShotLocationDto? = null,
    @SerialName("outcome") val outcome: String? = null,
) {
    companion object {
        /**
         * Only type and recording time vary; the id is fixed, match time is zero, share URL and
         * players are null, and other properties keep their defaults.
         */
        fun mock(
            type: String = "moment",
            recordingTimeMs: Long = 0L,
        ): TimelineDto = TimelineDto(
            publicIdentifier = "123",
            type = type,
            recordingTimeMs = recordingTimeMs,
            matchTimeMs = 0L,
            shareUrl = null,
            involvedPlayers = null,
        )
    }
}
