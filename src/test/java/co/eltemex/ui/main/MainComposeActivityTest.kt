package co.eltemex.ui.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.navigation.NavController
import androidx.navigation.internal.NavControllerImpl
import co.eltemex.domain.models.ui.Club
import co.eltemex.ui.feature.StubApp
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.ClubHolder
import unnamed.ScopedModuleHolder
import unnamed.pu2

/**
 * The activity. [start] is the start command (README "Start"):
 * `mvn -B test -Dtest=MainComposeActivityTest#start [-Droute=...] [-Duser=email:password]`
 * starts App and MainComposeActivity against the stub server, signed in
 * when a user is given, opens the route through the app's navigation (the root nav host's
 * controller, as the app's screens navigate) and writes target/screens/<route>.png and .txt, the
 * text on screen. Without a route it shows the start destination.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainComposeActivityTest {
    private val app = StubApp()

    @After
    fun stop() = app.stop()

    @Test
    fun start() {
        val user = System.getProperty("user")?.split(":", limit = 2)
        user?.let { app.signIn(it[0], it[1]) }
        val route = System.getProperty("route")
        val texts = open(route)
        // signed out, the start destination is the welcome screen
        if (user == null && route == null) assertTrue(texts.toString(), "Sign up" in texts && "Sign in" in texts)
        assertTrue(texts.isNotEmpty())
    }

    @Test
    fun signedInTheStartIsTheMainScreenAndARouteOpensThroughTheAppsNavigation() {
        app.signIn("ben@example.com", "password2")
        assertTrue(open(null).containsAll(listOf("Home", "Profile")))
        assertTrue(open("about_screen").containsAll(listOf("About", "Terms of use")))
    }

    @Test
    fun aClubRouteOpensOnItsFirstTeamWithItsMatchesAndAnUnknownClubShowsTheError() {
        app.signIn("ben@example.com", "password2")
        assertTrue(open("club_screen/riverside-fc").containsAll(listOf("Riverside FC", "Follow", "Lakeside Academy vs Riverside FC U19")))
        assertTrue(open("club_screen/no-such-club").any { "404" in it })
    }

    @Test
    fun theActivitysFactoryMakesEachViewModelOfTheGraph() {
        val controller = Robolectric.buildActivity(MainComposeActivity::class.java).setup()
        val activity = controller.get()
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
        extras[DEFAULT_ARGS_KEY] = bundleOf("playStreamId" to "m2", "clubIdOrSlug" to "c1", "club" to Club("c1", "Riverside FC", isFollowing = false, isClubAdmin = true))
        val provider = ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)
        val models = ScopedModuleHolder::class.java.getDeclaredField("VIEW_MODELS").apply { isAccessible = true }.get(null) as List<*>
        for (model in models + ClubHolder::class.java + pu2::class.java) {
            @Suppress("UNCHECKED_CAST")
            assertTrue(model.toString(), (model as Class<ViewModel>).isInstance(provider[model]))
        }
        controller.pause().stop().destroy()
    }

    /** Starts the activity, opens [route] when given, waits until the screen settles, writes what it shows. */
    private fun open(route: String?): List<String> {
        val controller = Robolectric.buildActivity(MainComposeActivity::class.java).setup()
        val activity = controller.get()
        val decor = activity.window.decorView
        var texts = settle(decor)
        if (route != null) {
            navController(activity).navigate(route)
            texts = settle(decor)
        }
        val name = (route ?: "start").replace('/', '_')
        File("target/screens").mkdirs()
        File("target/screens/$name.txt").writeText(texts.joinToString("\n"))
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        controller.pause().stop().destroy() // its view models' work ends with it
        return texts
    }

    /**
     * The root nav host's controller: the activity's content hosts it, and it follows the
     * activity's lifecycle with an observer of its own, which holds it (the main screen's tabs host
     * follows its back-stack entry instead).
     */
    private fun navController(activity: ComponentActivity): NavController {
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(activity.lifecycle) as Iterable<*>
        val impl = observers.map { (it as Map.Entry<*, *>).key!! }.firstNotNullOf { observer ->
            observer.javaClass.declaredFields.firstOrNull { it.type == NavControllerImpl::class.java }?.apply { isAccessible = true }?.get(observer)
        }
        return (impl as NavControllerImpl).navController
    }

    /** The texts on screen once they stay the same for a second (15 s at most). */
    private fun settle(decor: View): List<String> {
        var texts = emptyList<String>()
        var same = 0
        StubApp.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val now = texts(decor)
            same = if (now == texts && now.isNotEmpty()) same + 1 else 0
            texts = now
            same >= 10
        }
        return texts
    }

    private fun texts(view: View): List<String> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        if (view is RootForTest) view.measureAndLayoutForTest() // what changed since the last frame: loaded items, a new screen
        if (view is RootForTest) return all(view.semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
        return if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }
}
