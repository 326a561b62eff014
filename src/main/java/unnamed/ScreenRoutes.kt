package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction
import kotlin.reflect.KClass

/**
 * A screen's injected view model: kept by the screen's owner (its back stack entry), made by the
 * hosting activity's factory, which builds it from the app's graph.
 */
@Composable
internal fun <T : ViewModel> graphViewModel(modelClass: KClass<T>): T {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner for ${modelClass.simpleName}" }
    val delegate = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    return viewModel(modelClass, owner, factory = ComposeHelpers2.createViewModelFactory(delegate, currentComposer))
}

/** Opens [route], a route of the app's navigation. */
internal fun DestinationsNavigator.open(route: String) = navigate(Direction(route))

/** The club page's route (ClubScreenDestination's `club_screen/{clubIdOrSlug}?teamIdOrSlug=...&source=...`). */
internal fun clubScreenRoute(clubIdOrSlug: String, teamIdOrSlug: String?, source: Source?): String =
    "club_screen/" + DestinationsStringNavType.serializeValue("clubIdOrSlug", clubIdOrSlug) +
        "?teamIdOrSlug=" + DestinationsStringNavType.serializeValue("teamIdOrSlug", teamIdOrSlug) +
        "&source=" + (source?.name ?: "%02null%03")
