package co.eltemex.domain.models.values

import unnamed.Milliseconds

/**
 * Both times bound the clip within the stream given by hlsManifest.
 */
data class ClipBaseUrlParams(
    val startTime: Milliseconds,
    val endTime: Milliseconds,
    val hlsManifest: String
)
