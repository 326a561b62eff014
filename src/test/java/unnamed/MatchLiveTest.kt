/*
 * A Robolectric test of the live match m1's details that keeps the details, stream (producer
 * panel) and scoreboard view models from the factory callback and checks the broadcast status
 * label. It then opens its own WebSocket to the stub's production socket for m1 and sends
 * moment_added and score_changed messages. Each message is expected to come back to the screen, so
 * the test waits on view-model state: the timeline gains MOMENT items while keeping its selection,
 * and the panel's scores change. stop closes that socket before stopping the app.
 */
package unnamed

import android.os.Parcel
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.Stream
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import overlay.OverlayViewState
import stubserver.StubHosts

/** The live match m1's details: MatchEventHandler puts the match socket's broadcast status and events into the screen and its producer panel. */
@RunWith(RobolectricTestRunner::class)
class MatchLiveTest {
    private val app = StubApp()
    private lateinit var nav: NavHostController
    private lateinit var model: MatchDetailsViewModel
    private lateinit var panel: StreamViewModel
    private lateinit var scoreboard: ScoreboardViewModel
    private var producer: WebSocket? = null

    @After
    fun stop() {
        producer?.close(1000, null)
        app.stop()
    }

    @Test
    fun aLiveMatchShowsItsBroadcastStatusAndItsTimelineGrowsWithTheSocketsEvents() {
        val (host, controller) = openMatchDetails(app, "m1") { if (it is MatchDetailsViewModel) model = it; if (it is StreamViewModel) panel = it; if (it is ScoreboardViewModel) scoreboard = it }
        nav = controller
        // Reads the Text of the node tagged broadcast_status, joined into one string; null until
        // the node exists.
        fun status() = host.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "broadcast_status" }
            ?.config?.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        waitFor { (host.root as View).requestLayout(); status() == "LIVE" } // the socket's broadcast status
        assertEquals(host.texts().toString(), "LIVE", status())
        waitFor { model.stateFlow.value.streamState is PlayerSelection }
        // The loaded stream reaches the scoreboard (onStreamUpdated) and the producer panel.
        waitFor { (scoreboard.viewStateHandle.value as OverlayViewState).streamId == "m1" && panel.streamState.state!!.value != null }
        assertEquals("m1", (scoreboard.viewStateHandle.value as OverlayViewState).streamId)
        assertEquals("m1", (panel.streamState.state!!.value as Stream).id)

        // The producer adds moments over its own match socket; each message rebuilds the live timeline.
        val socket = OkHttpClient().newWebSocket(Request.Builder().url(System.getProperty(StubHosts.PROPERTY) + "socket/production?version=v2&id=m1").build(), object : WebSocketListener() {})
        producer = socket
        // stream_time becomes the moment's recordingTime, so 1700 shows as recordingTime 1700.
        fun addMoment(streamTime: Int) = socket.send("{\"action\":\"moment_added\",\"payload\":{\"stream_time\":$streamTime}}")
        fun moments() = (model.stateFlow.value.timelineState as? TimelineLoaded)?.items.orEmpty().filter { it.eventType == MatchEventType.MOMENT }
        addMoment(1700)
        waitFor { moments().size == 1 }
        // The timeline's size before the second moment arrives.
        val before = (model.stateFlow.value.timelineState as TimelineLoaded).items.size
        val picked = moments().single()
        // Selecting the moment means the next rebuild must keep selectedMinute.
        model.onAction(TimelineSelected(picked))
        addMoment(1750)
        waitFor { moments().size == 2 }
        assertEquals(picked.minutesPlayed, (model.stateFlow.value.timelineState as TimelineLoaded).selectedMinute) // the picked minute stays
        // Each moment adds one item, so the size grows by exactly one.
        assertEquals(before + 1, (model.stateFlow.value.timelineState as TimelineLoaded).items.size)
        assertEquals(listOf(1700, 1750), moments().map { it.recordingTime })
        // Waits for tag items so the panel's state is filled before it is parcelled.
        waitFor { (panel.viewState.state!!.value as ScoreboardViewState).tagItems.isNotEmpty() }
        // Writing throws if any part of ScoreboardViewState cannot be parcelled; the parcel is
        // recycled right after.
        Parcel.obtain().run { writeParcelable(panel.viewState.state!!.value as ScoreboardViewState, 0); recycle() } // the panel's saved state, as the app leaves the screen

        // A score the producer sends reaches the screen's producer panel (StreamViewModel, factory case 12).
        socket.send("{\"action\":\"score_changed\",\"payload\":{\"stream_time\":1800,\"home\":7,\"away\":5}}")
        waitFor { (panel.viewState.state!!.value as ScoreboardViewState).homeScore == 7 }
        val panelState = panel.viewState.state!!.value as ScoreboardViewState
        // Both scores come from the message: home 7 and away 5.
        assertEquals(7 to 5, panelState.homeScore to panelState.awayScore)
    }
}
