/*
 * Builds AdminStreamsViewModel over the stub server's StreamRepository and EventTracker for the
 * signed-in club admin. One test hides a visible stream and follows the save from the saving list
 * to the saved list, then opens a new view model to check that the server kept the change. The
 * other removes the club's admins so the save is refused, then checks the error, the emptied
 * saving list and the forced sign-out.
 */
package co.eltemex.featurestreamadmin

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import co.eltemex.domain.models.ui.Stream
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.itemsOf
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import streamadmin.AdminStreamsViewState
import tracking.EventTracker
import unnamed.StreamRepository

/** The stream admin screen: its club's visible and hidden streams, and hiding one (stub server). */
@RunWith(RobolectricTestRunner::class)
class AdminStreamsViewModelTest {
    private lateinit var app: StubApp

    @Before
    fun start() {
        // Each test gets a new stub app, so server data changed by one test does not carry over
        // into the next.
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    /**
     * Each call builds a new view model, so its lists are loaded again from the server.
     */
    private fun open() = AdminStreamsViewModel(SavedStateHandle(), app.graph.provider2.get() as StreamRepository, app.graph.provider12.get() as EventTracker)

    @Suppress("UNCHECKED_CAST")
    private fun ids(pages: Any) = itemsOf(pages as StateFlow<PagingData<Stream>>).map { it.id }

    @Test
    fun hidingAStreamMovesItToTheHiddenList() {
        app.signIn("ada@example.com", "password1")
        val viewModel = open()
        assertEquals(listOf("s1", "s2"), ids(viewModel.visibleStreams))
        assertEquals(listOf("s4"), ids(viewModel.hiddenStreams))

        val s2 = itemsOf(viewModel.visibleStreams as StateFlow<PagingData<Stream>>).single { it.id == "s2" }
        // Passing false asks for the stream to be hidden, and while the request runs its id sits
        // in savingStreamsVisible.
        viewModel.saveStream(s2, false)
        assertEquals(listOf("s2"), viewModel.savingStreamsVisible.value)
        waitFor { (viewModel.savedStreamsVisible.value as List<*>).isNotEmpty() }
        assertEquals(listOf("s2"), viewModel.savedStreamsVisible.value)
        assertEquals(emptyList<String>(), viewModel.savingStreamsVisible.value)
        assertTrue(app.server.data.streams.getValue("s2").hidden)
        assertEquals(listOf("s2", "s4"), ids(open().hiddenStreams).sorted()) // kept by the server
    }

    @Test
    fun aRefusedSaveShowsItsMessageAndStopsSaving() {
        app.signIn("ada@example.com", "password1")
        val viewModel = open()
        val s1 = itemsOf(viewModel.visibleStreams as StateFlow<PagingData<Stream>>).first()
        // With its admins cleared, the club's server refuses the save.
        app.server.data.clubs.getValue("c1").admins.clear()
        viewModel.saveStream(s1, false)
        waitFor { (viewModel.viewStateHandle.value as AdminStreamsViewState).error != null }
        assertNotNull((viewModel.viewStateHandle.value as AdminStreamsViewState).error)
        assertEquals(emptyList<String>(), viewModel.savingStreamsVisible.value)
        assertTrue(!app.server.data.streams.getValue("s1").hidden)
        assertTrue(app.waitForSignOut()) // a 403 the call does not expect ends the session
    }
}
