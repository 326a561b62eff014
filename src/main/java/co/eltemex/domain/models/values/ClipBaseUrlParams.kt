package co.eltemex.domain.models.values

import unnamed.Milliseconds

/**
 * Both times bound the clip within the stream given by hlsManifest.
 */
data class ClipBaseUrlParams(
    val startTime: Milliseconds,
    val endTime: Milliseconds,
    val hlsManifest: String
) {
    /** The clip of [startTime] to [endTime] as MatchDetailsEventHandler builds it (its last argument unused). */
    constructor(startTime: Int, endTime: Int, hlsManifest: String, @Suppress("UNUSED_PARAMETER") unused: Any?) :
        this(Milliseconds(startTime), Milliseconds(endTime), hlsManifest)
}
