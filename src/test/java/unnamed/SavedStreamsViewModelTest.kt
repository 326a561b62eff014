/*
 * Signs in on the stub server, builds the saved-streams view model on the graph's stream
 * repository, and takes the only item in its hidden-streams paging flow. The test then shows that
 * stream through the visibility handler. It expects the stream to land in the saved-hidden list,
 * the in-progress list to stay empty, and the server's copy of s4 to lose its hidden flag.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import co.eltemex.domain.models.ui.Stream
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.itemsOf
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The saved streams' lists: a hidden stream shown again through its handler (stub server). */
@RunWith(RobolectricTestRunner::class)
class SavedStreamsViewModelTest {
    private val app = StubApp()

    @After
    fun stop() = app.stop()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun showingAHiddenStreamListsItAsSaved() {
        app.signIn("ada@example.com", "password1")
        val repository = app.graph.provider2.get() as StreamRepository
        // The one repository instance fills both repository parameters.
        val viewModel = SavedStreamsViewModel(SavedStateHandle(), repository, repository)
        val s4 = itemsOf(viewModel.hiddenStreams as StateFlow<PagingData<Stream>>).single()
        StreamVisibilityHandler(viewModel, 0).invoke(s4)
        // The handler's work is asynchronous, so the assertions wait until the saved list has an
        // entry; checking at once would race it.
        waitFor { (viewModel.savedStreamsHidden.value as List<*>).isNotEmpty() }
        assertEquals(listOf("s4"), viewModel.savedStreamsHidden.value)
        assertEquals(emptyList<String>(), viewModel.savingStreamsHidden.value)
        assertTrue(!app.server.data.streams.getValue("s4").hidden)
    }
}
