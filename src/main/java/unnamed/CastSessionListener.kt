package unnamed

import co.eltemex.domain.models.values.CastViewState
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener

/**
 * Follows the cast session for the cast view model: a started or resumed session plays remotely and
 * gets the media the view model prepared; an ended one plays locally again.
 */
class CastSessionListener(private val viewModel: CastViewModel) : SessionManagerListener<CastSession> {
    override fun onSessionStarted(session: CastSession, sessionId: String) = connected(session)

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) = connected(session)

    override fun onSessionEnded(session: CastSession, error: Int) {
        viewModel.currentSession = null
        viewModel._castConnectedState.value = false
        viewModel.setPlaybackLocation(CastViewState.PlaybackLocation.LOCAL)
    }

    private fun connected(session: CastSession) {
        viewModel.currentSession = session
        viewModel._castConnectedState.value = true
        viewModel.setPlaybackLocation(CastViewState.PlaybackLocation.REMOTE)
        viewModel.updateTitle()
    }
}
