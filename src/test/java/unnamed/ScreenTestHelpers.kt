package unnamed

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.DestinationScopeImpl
import com.ramcosta.composedestinations.spec.Direction
import java.lang.reflect.Proxy
import org.junit.Assert.assertTrue

// The screen tests' shared helpers.

/** A navigator that keeps in [opened] the routes it is asked to open. */
fun recordingNavigator(opened: MutableList<String>): DestinationsNavigator =
    Proxy.newProxyInstance(ScreenHost::class.java.classLoader, arrayOf(DestinationsNavigator::class.java)) { proxy, method, args ->
        when (method.name) {
            "navigate" -> opened.add((args[0] as Direction).route).let { null }
            "equals" -> proxy === args[0]
            "hashCode" -> System.identityHashCode(proxy)
            else -> false
        }
    } as DestinationsNavigator

/** Waits until [text] shows; a lazy list composes its items when laid out, which needs a layout pass asked for. */
fun ScreenHost.waitForText(text: String) = waitFor { (root as View).requestLayout(); text in texts() }.also { assertTrue(texts().toString(), text in texts()) }

/**
 * Hosts [destination] in a nav host behind an empty start, shown by [content] (its compiled Content), its view models
 * from [build]; its route is opened through the controller.
 */
fun hostDestination(destination: ScreenSpec, content: (DestinationScope<*>, Composer) -> Unit, build: (Class<*>, SavedStateHandle) -> ViewModel): Pair<ScreenHost, NavHostController> {
    lateinit var nav: NavHostController
    val host = ScreenHost(build) {
        nav = rememberNavController()
        NavHost(nav, "start") {
            composable("start") {}
            composable(destination.route, destination.arguments.filterIsInstance<NamedNavArgument>()) { entry ->
                content(DestinationScopeImpl.Default(destination, entry, nav) {}, currentComposer)
            }
        }
    }
    return host to nav
}

/** [match]'s details opened by their route, the view models as the factory builds them, each handed to [onModel]. */
fun openMatchDetails(app: StubApp, match: String, onModel: (ViewModel) -> Unit = {}): Pair<ScreenHost, NavHostController> =
    hostDestination(MatchDetailsDestination.INSTANCE, { scope, composer -> MatchDetailsDestination.INSTANCE.Content(scope, composer, 0) }) { c, handle -> MatchDetailsViewModelTest.screenModel(app, c, handle).also(onModel) }
        .also { (_, nav) -> nav.navigate(MatchDetailsDestination.createRouteWithMask(match, 6, null, null).route) }

/** The match list's overview item (after the separator, header, jersey status and tabs), which holds the modules. */
const val OVERVIEW = 4

/** The match list scrolled to item [index] again until [shown] (the list grows as modules load). */
fun scrollTo(host: ScreenHost, index: Int, shown: () -> Boolean) = waitFor {
    (host.root as View).requestLayout()
    host.nodes().firstOrNull { SemanticsActions.ScrollToIndex in it.config }?.takeIf { index < it.config[SemanticsProperties.CollectionInfo].rowCount }
        ?.let { list -> list.config[SemanticsActions.ScrollToIndex].action!!(index) }
    shown()
}
