/*
 * Drives StreamViewModel only through its SavedStateHandle. Writing a period-start time event and
 * a playback position makes it derive the scoreboard's game clock, and a score change reported
 * afterward is flagged as having come before the clock.
 */
package co.eltemex.featurevideoplayer.player.producer

import androidx.lifecycle.SavedStateHandle
import co.eltemex.domain.models.websockets.SocketEvent
import co.eltemex.domain.models.websockets.TimeEvent
import co.eltemex.live.App
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.RemoteConfigHolder
import unnamed.ScoreboardViewState
import unnamed.ServiceModule
import unnamed.StateHandle
import unnamed.StreamRepository
import unnamed.StreamViewModel

/** The live producer panel's clock through its view model (StreamViewModel), built as the factory's case 12 builds it. */
@RunWith(RobolectricTestRunner::class)
class MatchProducerViewModelTest {
    @Test
    fun theClockRunsFromThePeriodStartAndAScoreWaitsForIt() {
        val graph = (RuntimeEnvironment.getApplication() as App).generatedComponent() as ServiceModule
        val handle = SavedStateHandle()
        val viewModel = StreamViewModel(StateHandle(handle), (graph.lazyProvider.get() as RemoteConfigHolder)::getBoolean, graph.provider2.get() as StreamRepository)
        handle["TIME_EVENTS_HANDLE"] = arrayListOf(TimeEvent("p1", SocketEvent.EventType.PERIOD_START, TimeEvent.Payload(1000, 0)))
        // With the period start's payload of 1000 and 0, the position 61000 gives a clock of
        // 60000, the time elapsed since that start.
        handle["CURRENT_POSITION_HANDLE"] = 61000L
        val state = { viewModel.viewState.state!!.value as ScoreboardViewState }
        // The state is derived from the handle asynchronously, so the test polls until the clock
        // exists.
        waitFor { state().gameClock != null }
        assertEquals(60000L, state().gameClock)
        assertTrue(state().isSkipToCurrentAvailable && state().isEnd)
        viewModel.onScoreChanged(1, 0, false)
        assertTrue(state().scoreChangedBeforeClock)
    }
}
