package unnamed

import co.eltemex.domain.models.ui.PlayStream

/** The match details' match (its [PlayStream]) as the screen knows it. */
sealed interface StreamState

/** The match is being loaded. */
object PlayerSelectionLoading : StreamState

/** The match is loaded. */
data class PlayerSelection(@JvmField val playStream: PlayStream) : StreamState

object StreamLookup {
    /** The loaded match of [state], or null while it loads. */
    @JvmStatic
    fun findPlayStream(state: StreamState): PlayerSelection? = state as? PlayerSelection
}

/** The match could not be loaded (not found, or not allowed to be seen). */
object RequestFailed : StreamState
