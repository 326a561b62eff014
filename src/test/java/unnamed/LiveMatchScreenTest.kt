/*
 * Drives the main activity under Robolectric, navigates to the live route for m1 and checks the
 * screen's socket against the stub server. It checks that opening the route makes exactly one
 * connection and leaving closes it, that a second raw OkHttp socket changes what the screen shows,
 * and that a tap on the reaction label reaches another socket. The two screen tests follow the
 * same order: sign in, build the activity, idle the main looper, navigate through the reflected
 * NavController, then poll with waitFor while idling, because the screen only advances when queued
 * main-thread work runs. The third test bypasses the UI and writes socket states straight into the
 * reactions view model's saved state handle.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import co.eltemex.domain.models.websockets.SocketResponseReactionsStatus
import co.eltemex.domain.models.websockets.SocketUpdate
import co.eltemex.featurevideoplayer.player.reactions.ReactionsViewModel
import reactions.ReactionState
import repository.SettingsDataStoreRepository
import androidx.navigation.NavController
import androidx.navigation.internal.NavControllerImpl
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import co.eltemex.ui.main.MainComposeActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import androidx.compose.ui.semantics.SemanticsActions
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A live match's screen, opened through the app's navigation: its socket against the stub server. */
@RunWith(RobolectricTestRunner::class)
class LiveMatchScreenTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own stub app,
     * server and session.
     */
    private val app = StubApp()

    /**
     * Stops the stub app after every test so its server does not outlive the test that used it.
     */
    @After
    fun stop() = app.stop()

    @Test
    fun theScreenConnectsShowsTheProducersScoreAndDisconnectsOnLeaving() {
        // Signs in before the activity is built, so the screen starts with a session already
        // present.
        app.signIn("ben@example.com", "password2")
        // setup takes the activity through create, start and resume; the controller is kept so the
        // test can finish the lifecycle itself at the end.
        val controller = Robolectric.buildActivity(MainComposeActivity::class.java).setup()
        val activity = controller.get()
        // Drains the main looper so the composition and its nav host exist before a route is
        // navigated to.
        idle()
        navController(activity).navigate("match_details_screen/m1")
        // The idle call sits inside the condition because each pass must run pending main-thread
        // work before the screen can connect.
        waitFor { idle(); app.server.openSockets("m1") == 1 }
        // Exactly 1, so a second connection opened by the same screen would show up here as 2.
        assertEquals(1, app.server.openSockets("m1"))

        // a producer on another device changes the score
        val producer = OkHttpClient().newWebSocket(Request.Builder().url(app.server.socketUrl("m1")).build(), object : WebSocketListener() {})
        // The score message carries stream_time 1000 with home 4 and away 2, which the screen is
        // expected to show as 4 – 2 with an en dash.
        producer.send("""{"action":"score_changed","payload":{"stream_time":1000,"home":4,"away":2},"source":"producer"}""")
        // texts collects every semantics text under the Compose root, so the wait ends as soon as
        // any node contains the score.
        waitFor { idle(); texts(activity.window.decorView).any { "4 – 2" in it } }
        // The full text list is the failure message, showing what the screen held instead.
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).any { "4 – 2" in it })
        // Code 1000 is the WebSocket normal closure; the producer also counts as a socket on m1,
        // so it must be closed before the count can drop to 0 below.
        producer.close(1000, null)

        // Popping the match route is expected to close the screen's socket.
        navController(activity).navigateUp()
        waitFor { idle(); app.server.openSockets("m1") == 0 }
        assertEquals(0, app.server.openSockets("m1"))
        // The lifecycle is finished only after the count reached 0, so the disconnect is shown to
        // come from navigation and not from destroying the activity.
        controller.pause().stop().destroy()
    }

    @Test
    fun aReactionTappedOnTheScreenReachesAnotherViewerAndTheirsIsCounted() {
        app.signIn("ben@example.com", "password2")
        val activity = Robolectric.buildActivity(MainComposeActivity::class.java).setup().get()
        idle()
        navController(activity).navigate("match_details_screen/m1")
        // Waits for both the connection and the reaction label with count 0, because the tap below
        // needs that node in the semantics tree.
        waitFor { idle(); app.server.openSockets("m1") == 1 && "\uD83D\uDC4F 0" in texts(activity.window.decorView) }
        // OkHttp calls onMessage on its own thread; the queue hands those messages to the test
        // thread.
        val received = LinkedBlockingQueue<String>()
        val other = OkHttpClient().newWebSocket(Request.Builder().url(app.server.socketUrl("m1")).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) { received.add(text) }
        })
        // The count of 2 is the screen plus this client; waiting for it ensures this client is
        // connected before the tap is broadcast.
        waitFor { app.server.openSockets("m1") == 2 }

        // Depth-first search from the decor view to the first view that is a Compose root.
        fun find(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val root = find(activity.window.decorView)!!
        // Flattens a semantics subtree, each node before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // first throws if no node's joined text equals the label with count 0.
        var clap: SemanticsNode? = all(root.semanticsOwner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "\uD83D\uDC4F 0" }
        // The text node may carry no click action itself, so the walk climbs to the nearest
        // ancestor that has OnClick.
        while (SemanticsActions.OnClick !in clap!!.config) clap = clap.parent
        // Invokes the click handler directly instead of dispatching a touch event.
        clap.config[SemanticsActions.OnClick].action!!.invoke()
        // Each poll waits up to 10 seconds and messages without new_reaction are skipped; a
        // timeout yields null, which ends the sequence and makes first throw. The expected count
        // is 1 after this single tap.
        assertEquals("""{"new_reaction":{"type":"clap","count":1}}""", generateSequence { received.poll(10, TimeUnit.SECONDS) }.first { "new_reaction" in it })

        other.send("""{"action":"reaction","type":"clap"}""") // another viewer claps: the screen counts it
        // 2 is the screen's own tap plus the other viewer's reaction.
        waitFor { idle(); "\uD83D\uDC4F 2" in texts(activity.window.decorView) }
        assertTrue(texts(activity.window.decorView).toString(), "\uD83D\uDC4F 2" in texts(activity.window.decorView))
        other.close(1000, null)
    }

    @Test
    fun eachReactionCountInTheSocketsStatusIsANewStateToShow() {
        // The view model is built directly, with no screen, from a plain SavedStateHandle, the
        // graph's settings repository and the app's session.
        val model = ReactionsViewModel(SavedStateHandle(), app.graph.provider1.get() as SettingsDataStoreRepository, app.session)
        // Writes a socket state whose reaction status carries the given clap count under
        // WEB_SOCKET_STATE; the model is expected to turn that entry into reactionState.
        fun status(claps: Int) { model.savedStateHandle["WEB_SOCKET_STATE"] = SocketState(null, null, SocketUpdate(SocketResponseReactionsStatus(clap = claps)), emptyList()) }
        status(3)
        waitFor { (model.reactionState.value as ReactionState).primaryReaction.count == 3 }
        // The state shown for 3, kept to compare against the state that follows the next status.
        val shown = model.reactionState.value
        status(5)
        // Waits for any different state and not a specific count, so the assertions below judge
        // whatever the second status produced.
        waitFor { model.reactionState.value != shown }
        assertNotEquals(shown, model.reactionState.value) // else the screen keeps showing the old count
        // The status replaces the count rather than adding to it: 5, not 3 + 5 = 8.
        assertEquals(5, (model.reactionState.value as ReactionState).primaryReaction.count)
    }

    /**
     * Robolectric's main looper is paused, so recomposition, navigation and the screen's callbacks
     * only run when this drains it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The root nav host's controller (as MainComposeActivityTest finds it). */
    private fun navController(activity: ComponentActivity): NavController {
        // Reads the activity lifecycle's private observerMap by reflection; each entry's key is a
        // registered lifecycle observer.
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(activity.lifecycle) as Iterable<*>
        // Takes the first observer that declares a field of type NavControllerImpl; firstNotNullOf
        // throws if none does.
        val impl = observers.map { (it as Map.Entry<*, *>).key!! }.firstNotNullOf { observer ->
            observer.javaClass.declaredFields.firstOrNull { it.type == NavControllerImpl::class.java }?.apply { isAccessible = true }?.get(observer)
        }
        // navigate and navigateUp in the tests act on this controller.
        return (impl as NavControllerImpl).navController
    }

    /**
     * Returns the text of every semantics node under the first Compose root found below view, with
     * a node's text parts joined by the default separator; a view with no Compose root below it
     * gives an empty list.
     */
    private fun texts(view: View): List<String> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // Measuring and laying out first puts text changed by the last recomposition into the
        // semantics tree.
        if (view is RootForTest) view.measureAndLayoutForTest()
        // The unmerged tree keeps each text node separate instead of folding it into a clickable
        // parent.
        if (view is RootForTest) return all(view.semanticsOwner.unmergedRootSemanticsNode).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
        return if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }
}
