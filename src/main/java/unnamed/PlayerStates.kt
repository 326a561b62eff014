package unnamed

import co.eltemex.domain.models.ui.PlayStream

// The full-screen player's states (AppUtils.GameScreen and its view models pu2, ge8, bg4).

/** The stream's load state. */
sealed class wu2

/** The stream is loading. */
object uu2 : wu2()

/** The stream is loaded. */
data class vu2(@JvmField val stream: PlayStream) : wu2()

/** The stream could not be loaded: [error]. */
data class su2(@JvmField val error: Throwable) : wu2()

/** Where playback resumes: the position in ms and whether it plays at once. */
data class xv1(@JvmField val positionMs: Long, @JvmField val playWhenReady: Boolean)

/** The text over the player: the match title and the score (null: none). */
data class x27(@JvmField val title: String?, @JvmField val subtitle: String?)

/** A video quality: the highest video height it allows ([Int.MAX_VALUE]: the player picks). */
enum class eg5(@JvmField val maxHeight: Int, @JvmField val label: String) {
    AUTO(Int.MAX_VALUE, "Auto"),
    HD(1080, "1080p"),
    SD(720, "720p"),
    LOW(480, "480p"),
}

/** A playback speed. */
enum class fg5(@JvmField val speed: Float, @JvmField val label: String) {
    HALF(0.5f, "0.5x"),
    NORMAL(1f, "1x"),
    FAST(1.5f, "1.5x"),
    DOUBLE(2f, "2x"),
}

/** The chosen quality and speed. */
data class hg5(@JvmField val quality: eg5, @JvmField val speed: fg5)

/** The player settings: the qualities the stream offers, and whether it is live. */
data class ce8(@JvmField val qualities: List<eg5>, @JvmField val live: Boolean)

/**
 * The player's controls: whether they show, and the qualities and speeds they offer (a live
 * stream plays at its own speed).
 */
data class cg4(@JvmField val visible: Boolean, @JvmField val qualities: List<eg5>, @JvmField val speeds: List<fg5>)
