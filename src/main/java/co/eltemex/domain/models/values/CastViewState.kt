/*
 * Pairs a video URL with where it plays; REMOTE playback counts as casting.
 */
package co.eltemex.domain.models.values

data class CastViewState(
    val videoUrl: String?,
    val playbackLocation: PlaybackLocation
) {
    fun isCasting(): Boolean = playbackLocation == PlaybackLocation.REMOTE

    enum class PlaybackLocation {
        LOCAL, REMOTE
    }
}
