package unnamed

import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import co.eltemex.live.R
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import com.ramcosta.composedestinations.scope.DestinationScopeImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The match details' events tab: the recorded match m2's timeline as cards (TimelineComposablesKt); a tapped card is selected. */
@RunWith(RobolectricTestRunner::class)
class MatchEventsTabTest {
    private val app = StubApp()
    private lateinit var nav: NavHostController

    @After
    fun stop() = app.stop()

    @Test
    fun theEventsTabListsTheTimelineAndATappedEventIsSelected() {
        lateinit var model: MatchDetailsViewModel
        val destination = MatchDetailsDestination.INSTANCE
        val host = ScreenHost({ _, handle -> MatchDetailsViewModelTest.build(app, handle).also { model = it } }) { // as DependencyFactory2's case 10
            nav = rememberNavController()
            NavHost(nav, "start") {
                composable("start") {}
                composable(destination.route, destination.arguments.filterIsInstance<NamedNavArgument>()) { entry ->
                    destination.Content(DestinationScopeImpl.Default(destination, entry, nav) {}, currentComposer, 0)
                }
            }
        }
        nav.navigate(MatchDetailsDestination.createRouteWithMask("m2", 6, null, null).route)
        waitFor { (host.root as View).requestLayout(); "Goals" in host.texts() }
        host.click(host.activity.getString(R.string.match_events_label))
        waitFor { model.stateFlow.value.timelineState is TimelineLoaded }
        val timeline = model.stateFlow.value.timelineState as TimelineLoaded
        val first = timeline.items.first()
        val badge = "${first.minutesPlayed}'"
        waitFor { (host.root as View).requestLayout(); badge in host.texts() }
        host.click(badge)
        waitFor { (model.stateFlow.value.timelineState as TimelineLoaded).selected != null }
        assertEquals(first, (model.stateFlow.value.timelineState as TimelineLoaded).selected)
        assertTrue(host.texts().toString(), "${host.activity.getString(R.string.match_events_label)}: ${timeline.items.size}" in host.texts())
    }
}
