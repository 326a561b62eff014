/*
 * Builds the inline player's view model through ScopedModuleHolder on the stub app's graph. It
 * checks two paths: banners already saved in the preferences repository reach the UI state, and a
 * stream passed to setSource becomes a media request whose URI is the stream's video URL.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import co.eltemex.domain.models.ui.LiveBanners
import co.eltemex.domain.models.ui.Stream
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The inline player's view model as DependencyFactory2's case 19 builds it. */
@RunWith(RobolectricTestRunner::class)
class VideoSinkTest {
    private lateinit var app: StubApp

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    /**
     * Each call builds a new VideoSink with an empty SavedStateHandle; the as cast throws
     * ClassCastException if create returns another type.
     */
    private fun sink() = ScopedModuleHolder(app.graph, null, SavedStateHandle()).create(VideoSink::class.java) as VideoSink

    @Test
    fun storedBannersLoadAndTheStreamBecomesTheMediaItem() {
        val preferences = app.graph.provider1.get() as DataStorePreferencesRepository
        // The banners are saved before the sink exists, so the test covers loading values that are
        // already stored.
        runBlocking { preferences.saveLiveBanners(LiveBanners("Top sponsor", "Bottom sponsor")) }
        val sink = sink()
        waitFor { sink.uiState.value.topBanner != null }
        assertEquals("Bottom sponsor", sink.uiState.value.bottomBanner)
        val stream = Stream.mock()
        sink.setSource(stream)
        waitFor { sink.mediaRequest.value != null }
        assertEquals(stream.videoUrl, sink.mediaRequest.value!!.localConfiguration!!.uri.toString())
    }
}
