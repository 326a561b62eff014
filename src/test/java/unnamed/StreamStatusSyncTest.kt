/*
 * Builds the match-details view model for a stub match through MatchDetailsViewModelTest's
 * builder, with the stream id in the saved state, calls loadStream and waits on its state flow.
 * For the recorded match m2, the shot map, passing and heatmap panels must all load and all share
 * the stream's periods. Only the heatmap preselects a period. The cast controller must hold the
 * recording URL. For the live match m1, a seconds count set on the playback bridge before loading
 * must reach the state.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The match loaded step (StreamStatusSync, after MatchStateUpdater 7) on the stub server's recorded match m2. */
@RunWith(RobolectricTestRunner::class)
class StreamStatusSyncTest {
    private lateinit var app: StubApp

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    @Test
    fun aRecordedMatchPreselectsItsFirstPeriodOnTheHeatmapAndLoadsItsShotMapPassingAndHeatmap() {
        val model = MatchDetailsViewModelTest.build(app, SavedStateHandle(mapOf("playStreamId" to "m2")))
        model.loadStream() // MatchLoadTask 2: MatchStateUpdater 7, then StreamStatusSync
        fun state() = model.stateFlow.value
        // The three panels load independently, so the test waits for each one's loaded type before
        // reading any of them.
        waitFor { state().shotMapViewState.content is ShotsLoaded && state().passingViewState.content is PassingLoaded && state().heatmapViewState.loadingState is LoadedImage }
        val stream = (state().streamState as PlayerSelection).playStream
        val m2 = app.server.data.matches.getValue("m2")
        assertEquals(m2.periods.size, stream.periods.size)
        assertEquals(stream.periods, state().heatmapViewState.periods)
        assertEquals(stream.periods.first(), state().heatmapViewState.selectedPeriod) // the heatmap's first period is picked
        assertEquals(stream.periods.first().ownSide.category, state().heatmapViewState.selectedHeatmapCategory)
        // The shot map and passing panels receive the same periods as the heatmap, but have no
        // period selected.
        assertEquals(stream.periods to null, state().shotMapViewState.periods to state().shotMapViewState.selectedPeriod)
        assertEquals(stream.periods to null, state().passingViewState.periods to state().passingViewState.selectedPeriod)
        // the timeline job: the whole match's shots
        assertEquals(m2.events.count { it.type == "FootballShot" }, (state().shotMapViewState.content as ShotsLoaded).shots.size)
        assertEquals(stream.recordingUrl, model.castController.videoUrl) // the cast media of the match
    }

    @Test
    fun aLiveMatchKeepsTheSecondsWatchedForTheFullScreenPlayer() {
        val model = MatchDetailsViewModelTest.build(app, SavedStateHandle(mapOf("playStreamId" to "m1")))
        model.playbackBridgeHolder.secondsWatched = 42 // the inline player's count (ProgressTimer)
        model.loadStream() // m1 is live: StreamStatusSync's live branch
        // The count reaches the state asynchronously after loadStream, so it is awaited.
        waitFor { model.stateFlow.value.secondsPlayed == 42 }
        assertEquals(42, model.stateFlow.value.secondsPlayed)
    }
}
