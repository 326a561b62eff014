package unnamed

import co.eltemex.domain.models.values.CastViewState

/**
 * What the cast session listener (Wrapper's cast role) keeps up to date: the session it started or
 * resumed, the media client callback it registers there, the playback location, and a refresh once
 * the session is in place (CastViewModel).
 */
abstract class CastQueueController {
    @JvmField
    var castSession: ChromecastSession? = null

    @JvmField
    var mediaClientCallback: MediaClientCallback? = null

    abstract fun setPlaybackLocation(kind: CastViewState.PlaybackLocation)

    abstract fun refresh()
}
