package unnamed

// The parts of TimelineVideoPlayerCardParams that the tree names nowhere else.

/** The stream's data for the player's quality monitor (Mux's customer data), passed through the card. */
class CustomerData

/** Where the playlist jumps to: a time in seconds. */
data class PlaylistJumpToTime(@JvmField val time: Int)

/** A data class's hash step for a boolean field: (acc + hash) * multiplier. */
object HashUtils {
    @JvmStatic
    fun combine(acc: Int, multiplier: Int, flag: Boolean): Int = (acc + flag.hashCode()) * multiplier
}
