package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import co.eltemex.domain.models.ui.ThemeMode
import co.eltemex.live.App
import co.eltemex.live.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.launch

/** The appearance screen (appearance_screen). */
object AppearanceContent {
    /**
     * The theme modes (the system's, light, dark) with the stored one selected; choosing one stores
     * it under THEME_MODE, and the app, which follows the stored mode from its start, applies it.
     *
     * @param preferences where the mode is kept; null: the app graph's (provider 1). No view model
     *   in the tree keeps the mode (the factory's case 3, StatefulHandler, names absent classes).
     * @param modifier the screen's modifier; null: none
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun render(navigator: DestinationsNavigator, preferences: DataStorePreferencesRepository?, modifier: Modifier?) {
        val context = LocalContext.current
        val store = preferences ?: remember(context) {
            ((context.applicationContext as App).generatedComponent() as ServiceModule).provider1.get() as DataStorePreferencesRepository
        }
        val selected = store.themeMode.collectAsState(null).value
        val scope = rememberCoroutineScope()
        Scaffold(
            modifier ?: Modifier,
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.appearance_title)) },
                    navigationIcon = {
                        IconButton({ navigator.navigateUp() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigate_back)) }
                    },
                )
            },
        ) { padding ->
            // ComposeContentLambda case 0: the modes as options, the stored one selected; a choice goes to ActionCallback case 5
            val onThemeSelected: (ThemeMode) -> Unit = { mode -> scope.launch { store.saveThemeMode(mode) } }
            ComposeContentLambda(0, onThemeSelected, selected).invoke(SideSpec(padding), currentComposer, 0)
        }
    }
}
