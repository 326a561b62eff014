package unnamed

import androidx.lifecycle.SavedStateHandle
import co.eltemex.domain.models.websockets.ScoreEvent
import co.eltemex.domain.models.websockets.SocketEvent
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The match socket through its view model, built as the factory's case 20 builds it (stub server's socket). */
@RunWith(RobolectricTestRunner::class)
class WebSocketViewModelTest {
    private lateinit var app: StubApp
    private var viewModel: WebSocketViewModel? = null

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() {
        viewModel?.onCleared()
        app.stop()
    }

    private fun connect(vararg saved: Pair<String, Any?>): WebSocketViewModel {
        val model = WebSocketViewModel(SavedStateHandle(mapOf(*saved)), app.graph.provider47.get() as OverlaySender)
        viewModel = model
        model.connected = true
        model.startCollecting()
        return model
    }

    private val WebSocketViewModel.state get() = stateFlow.value as SocketState

    @Test
    fun aSentScoreComesBackAsTheMatchsEvent() {
        val model = connect("streamId" to "m1")
        val score = ScoreEvent("t1", SocketEvent.EventType.SCORE_CHANGED, ScoreEvent.Payload(1900, 3, 1))
        model.handleEvent(score)
        waitFor { model.state.events.any { it is ScoreEvent && it.payload.home == 3 && it.payload.away == 1 } }
        assertEquals(SocketSendResult(ScoreCommand(1900, 3, 1, "t1"), true), model.state.sendResult)
        val echoed = model.state.events.filterIsInstance<ScoreEvent>().single()
        assertEquals(1900L, echoed.streamTime)
    }

    @Test
    fun noStreamIdLeavesTheSocketClosedWithAnError() {
        val model = connect("eventId" to null)
        assertEquals("Could not unwrap stream ID", model.state.exception?.message)
        assertTrue((model.socketController as SocketOverlayClient).webSocket == null)
    }
}
