/*
 * Drives the scoreboard view model against the stub server in two ways. In the first, the
 * match-details screen builds it while opening m2. In the second, it is built directly from the
 * graph's config holder, preferences and a match repository. In both, handing it a stream starts a
 * fetch of that recording's score cues. The second test then writes a player position just past
 * the last cue into the model's store. It expects the overlay state to carry the match's final
 * score, that exact position and a game clock.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import co.eltemex.domain.models.recording.ScoreRecordingCue
import co.eltemex.domain.models.ui.Stream
import co.eltemex.domain.models.values.BroadcastStatus
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import co.eltemex.ui.feature.ScreenHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import overlay.OverlayViewState

/** The viewer's scoreboard through its view model, built as the factory's case 11 builds it (app API on the stub server). */
@RunWith(RobolectricTestRunner::class)
class ScoreboardViewModelTest {
    private lateinit var app: StubApp

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    @Test
    fun theMatchScreensPlayingStreamFeedsTheScoreboard() {
        app.signIn("ada@example.com", "password1")
        var scoreboard: ScoreboardViewModel? = null
        // The screen builds its view models through this callback, so the scoreboard is only
        // captured once composition asks for it; until then it is null, hence the null-safe wait
        // below.
        openMatchDetails(app, "m2") { if (it is ScoreboardViewModel) scoreboard = it }
        // EffectSuspendLambda 3: onStreamUpdated takes the stream (its teams), then the recording's cues load
        waitFor { (scoreboard?.viewStateHandle?.value as OverlayViewState?)?.streamId == "m2" && (scoreboard!!.scoreCuesHandle.value as List<*>).isNotEmpty() }
        assertEquals("m2", (scoreboard!!.viewStateHandle.value as OverlayViewState).streamId)
    }

    @Test
    fun aRecordedStreamsScoreFollowsThePlayersPosition() {
        app.signIn("ada@example.com", "password1")
        val viewModel = ScoreboardViewModel(
            SavedStateHandle(), app.graph.lazyProvider.get() as RemoteConfigHolder,
            app.graph.provider1.get() as DataStorePreferencesRepository, MatchRepository(app.graph.provider34.get() as RemoteSource, 4),
        )
        viewModel.onStreamUpdated(Stream.mock(id = "m2", broadcastStatus = BroadcastStatus.FINISHED))
        waitFor { (viewModel.scoreCuesHandle.value as List<*>).isNotEmpty() }
        val last = (viewModel.scoreCuesHandle.value as List<*>).last() as ScoreRecordingCue
        // A position 1000 past the last cue's streamTime lies beyond that cue, so the overlay
        // should show the score the stub match ends with and echo this value as currentPosition.
        viewModel.store["CURRENT_POSITION_HANDLE"] = last.streamTime + 1000
        waitFor { (viewModel.viewStateHandle.value as OverlayViewState).homeScore != null }
        val state = viewModel.viewStateHandle.value as OverlayViewState
        val match = app.server.data.matches.getValue("m2")
        assertEquals(match.homeScore to match.awayScore, state.homeScore to state.awayScore)
        assertEquals(last.streamTime + 1000, state.currentPosition)
        assertNotNull(state.gameClock)
    }
}
