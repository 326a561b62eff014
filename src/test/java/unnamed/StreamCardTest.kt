package unnamed

import android.view.View
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's matches as StreamCardRenderer's cards (stub server). */
@RunWith(RobolectricTestRunner::class)
class StreamCardTest {
    private lateinit var app: StubApp
    private val opened = mutableListOf<String>()
    private val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DestinationsNavigator::class.java)) { proxy, method, args ->
        when (method.name) {
            "navigate" -> opened.add((args[0] as Direction).route).let { null }
            "equals" -> proxy === args[0]
            "hashCode" -> System.identityHashCode(proxy)
            else -> false
        }
    } as DestinationsNavigator

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    @Test
    fun aLiveMatchShowsItsCardWithTheLiveBadgeAndItsDetailsOpenTheClub() {
        app.signIn("ben@example.com", "password2")
        val host = ScreenHost({ _, handle -> HomeViewModel(handle, MatchRepository(app.graph.provider34.get() as RemoteSource, 3), app.graph.provider36.get() as MatchesRepository) }) {
            render(navigator, HomeDependency(navigator))
        }
        val title = "Riverside FC U19 vs Hillside United"
        waitFor { (host.root as View).requestLayout(); title in host.texts() }
        val texts = host.texts()
        assertTrue(texts.toString(), texts.indexOf("LIVE") in 0 until texts.indexOf(title))
        host.click(title)
        assertTrue(opened.toString(), opened.single().startsWith("club_screen/"))
    }
}
