package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.compose.rememberNavController
import co.eltemex.live.R
import co.eltemex.ui.main.MainComposeActivity
import co.eltemex.ui.navgraphs.RootNavGraph
import co.eltemex.ui.navgraphs.WelcomeNavGraph
import com.google.android.play.core.install.model.InstallStatus
import com.ramcosta.composedestinations.DestinationsNavHost

/** The main activity's content. */
object MainActivityContent {
    /** The app's Material theme, dark in night mode (the app's theme mode), on a surface under the activity's Content. */
    @JvmStatic
    @Composable
    fun theme(activity: MainComposeActivity) {
        MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
            // the theme's background, and its readable text colour for screens that draw none
            Surface {
                val snackbar = remember { SnackbarHostState() }
                activity.Content(snackbar, null, null, currentComposer, 0)
            }
        }
    }

    /**
     * The root navigation once the session is known (the splash stays on while it is read): the
     * main screen for a signed-in user, the welcome screens otherwise, hosted again when the
     * session changes; the launch intent's deep link goes to it. The update under way shows in the
     * first commit's banner (LoadingState.periodTitle: downloading, downloaded, failed, canceled);
     * a tap on the downloaded one restarts the app into it. The cast mini controller sits under
     * them. [snackbar] is the activity's host state, unused.
     */
    @JvmStatic
    @Composable
    fun root(modifier: Modifier, snackbar: SnackbarHostState, activity: MainComposeActivity, updateState: State<Int?>) {
        val session by activity.viewModel.value.state.collectAsState()
        val status = updateState.value
        Column(modifier.fillMaxSize()) {
            Box(Modifier.fillMaxWidth().weight(1f)) {
                if (session != LoadState2.LOADING) key(session) {
                    val navController = rememberNavController()
                    LaunchedEffect(navController) { activity.deepLinkController.navigate(activity.intent, navController) }
                    DestinationsNavHost(
                        RootNavGraph.INSTANCE, Modifier.fillMaxSize(),
                        start = if (session == LoadState2.SIGNED_IN) RootNavGraph.INSTANCE.defaultStartDirection else WelcomeNavGraph.INSTANCE,
                        navController = navController,
                    )
                }
                LoadingState.periodTitle(status, Modifier.align(Alignment.TopCenter), ValueCallback { state ->
                    if (state == InstallStatus.DOWNLOADED) activity.appUpdateManager.appUpdateManager.completeUpdate()
                }, UiComposer(currentComposer), 0)
            }
            // the cast mini controller (ChromecastMiniControllerFragment) under the screens: its bar shows
            // while a cast session runs; its height sets the fragment's visibilityState
            AndroidView({ context ->
                (MiniControllerInflater.INSTANCE.invoke(LayoutInflater.from(context), FrameLayout(context), false) as LayoutChromecastMiniControllerContainerBinding).root
            }, Modifier.fillMaxWidth().onGloballyPositioned { SwitchFunction2(24).invoke(it) })
        }
    }
}
