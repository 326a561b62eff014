@file:JvmName("HomeContent")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.eltemex.live.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * What the main tabs hand their tabs (home, profile) through the destinations' dependencies: the
 * root navigator, which opens the screens outside the tabs (the club search, a club, a match, the
 * settings).
 */
class HomeDependency(@JvmField val rootNavigator: DestinationsNavigator)

/**
 * The home tab: the matches of the user's teams (HomeViewModel), live ones first, the next page
 * loaded when the last match shows, pulled to refresh. A match opens its details, its club the
 * club page (ActionDispatchLambda, tracked), on [dependency]'s root navigator (the main screen's
 * prompt opens the club search); [node] is the tabs' own navigator, through which home opens nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun render(@Suppress("UNUSED_PARAMETER") node: DestinationsNavigator, dependency: HomeDependency) {
    val viewModel = graphViewModel(HomeViewModel::class)
    val state by viewModel.viewState.collectAsState()
    val root = dependency.rootNavigator
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.home_tab_title), Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
        PullToRefreshBox(state.isRefreshing, viewModel::refresh, Modifier.fillMaxSize()) {
            when {
                state.isLoading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                state.items.isEmpty() && state.isError -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(state.errorMessage ?: stringResource(R.string.core_error_title))
                    Button(viewModel::refresh) { Text(stringResource(R.string.core_retry)) }
                }
                state.items.isEmpty() -> Text(stringResource(R.string.home_empty), Modifier.align(Alignment.Center))
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    itemsIndexed(state.items, key = { _, match -> match.id }) { index, match ->
                        if (index == state.items.lastIndex) LaunchedEffect(match.id) { viewModel.loadMore() }
                        // a match opens its details (ActionDispatchLambda 5), its club the club page (the default variant), both tracked from HOME
                        StreamCardRenderer.render(match, index, state.items.size, { _: Any? -> ActionDispatchLambda(root, 6).invoke(match.ownClubId) },
                            Modifier, { _: Any? -> ActionDispatchLambda(root, 5).invoke(match) }, currentComposer, 0)
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}
