package unnamed

/**
 * The full-screen player's arguments (FullScreenVideoScreenDestination): the stream's id, where
 * playback resumes (ms) and whether the video had started, the video session's id and the seconds
 * watched so far, and whether the rotation cooldown is on.
 */
data class FullScreenVideoArgs(
    @JvmField val playStreamId: String,
    @JvmField val playbackPosition: Int,
    @JvmField val hasVideoStarted: Boolean,
    @JvmField val videoSessionId: String,
    @JvmField val numSecondsWatched: Int,
    @JvmField val rotationCooldown: Boolean,
)
