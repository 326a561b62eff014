/*
 * Tests the match socket view model against the stub app's server. Models are built through
 * connect with saved-state entries, and @After clears every one of them before stopping the app.
 * The tests cover a sent score coming back into the state's events, a missing stream id leaving no
 * socket and an error, and a reaction from one model reaching a second model on the same stream.
 */
package unnamed

import android.os.Parcel
import androidx.lifecycle.SavedStateHandle
import co.eltemex.domain.models.ui.Reaction
import co.eltemex.domain.models.websockets.ScoreEvent
import co.eltemex.domain.models.websockets.SocketResponseReaction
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
    /**
     * Every model built by connect is kept here so stop() can clear each one before the app stops.
     */
    private val viewModels = mutableListOf<WebSocketViewModel>()

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() {
        viewModels.forEach { it.onCleared() }
        app.stop()
    }

    /**
     * The pairs become the SavedStateHandle's first entries. The model is recorded before anything
     * else, so it is still cleared if a later step throws. connected is set before startCollecting
     * is called.
     */
    private fun connect(vararg saved: Pair<String, Any?>): WebSocketViewModel {
        val model = WebSocketViewModel(SavedStateHandle(mapOf(*saved)), app.graph.provider47.get() as OverlaySender)
        viewModels += model
        model.connected = true
        model.startCollecting()
        return model
    }

    /**
     * Reads stateFlow's current value; any value that is not a SocketState throws
     * ClassCastException.
     */
    private val WebSocketViewModel.state get() = stateFlow.value as SocketState

    @Test
    fun aSentScoreComesBackAsTheMatchsEvent() {
        val model = connect("streamId" to "m1")
        val score = ScoreEvent("t1", SocketEvent.EventType.SCORE_CHANGED, ScoreEvent.Payload(1900, 3, 1))
        model.handleEvent(score)
        waitFor { model.state.events.any { it is ScoreEvent && it.payload.home == 3 && it.payload.away == 1 } }
        assertEquals(SocketSendResult(ScoreCommand(1900, 3, 1, "t1"), true), model.state.sendResult)
        // Writing the state into a Parcel checks that it can be parcelled mid-session; the
        // assertions below then read the state again.
        Parcel.obtain().run { writeParcelable(model.state, 0); recycle() } // the socket's saved state, as the app leaves the screen
        val echoed = model.state.events.filterIsInstance<ScoreEvent>().single()
        assertEquals(1900L, echoed.streamTime)
    }

    @Test
    fun noStreamIdLeavesTheSocketClosedWithAnError() {
        val model = connect("eventId" to null)
        assertEquals("Could not unwrap stream ID", model.state.exception?.message)
        assertTrue((model.socketController as SocketOverlayClient).webSocket == null)
    }

    @Test
    fun aReactionReachesTheOtherViewers() {
        val sender = connect("playStreamId" to "m1")
        val viewer = connect("playStreamId" to "m1")
        // Both sockets must be open on the server first, or the reaction could go out before the
        // viewer is connected.
        waitFor { app.server.openSockets("m1") == 2 }
        sender.sendReaction(Reaction.Clap(0))
        waitFor { viewer.state.update?.response == SocketResponseReaction("clap", 1) }
        assertEquals(SocketResponseReaction("clap", 1), viewer.state.update?.response)
        // The sender's own result pairs the reaction's name with its sent flag; the cast fails if
        // the last sent event is not a ReactionCommand.
        assertEquals("clap" to true, sender.state.sendResult.let { (it?.event as ReactionCommand).reaction.name to it.sent })
    }
}
