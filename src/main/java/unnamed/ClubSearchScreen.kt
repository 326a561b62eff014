package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import co.eltemex.domain.models.ui.ClubWithTeamsSearchResult.ClubWithTeams
import co.eltemex.live.R
import co.eltemex.ui.feature.clubsearch.ClubSearchViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.Flow

/**
 * The club search (EqualityUtil.render): what the user types goes to the view model's saved
 * "input", which searches once typing pauses; the clubs found show page by page, each a section of
 * its teams (ContinuationFunction 16), and a team opens its club's page on that team (15). [viewModel] null: the screen's own from the app's graph.
 */
@Composable
fun ClubSearchScreen(node: DestinationsNavigator, viewModel: ClubSearchViewModel?, modifier: Modifier?) {
    val model = viewModel ?: graphViewModel(ClubSearchViewModel::class)
    val query by model.queryState.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val clubs = (model.clubPages as Flow<PagingData<ClubWithTeams>>).collectAsLazyPagingItems()
    Column((modifier ?: Modifier).fillMaxSize()) {
        OutlinedTextField(
            value = query as String,
            onValueChange = { model.savedState["input"] = it },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            label = { Text(stringResource(R.string.club_search_label)) },
            singleLine = true,
        )
        Box(Modifier.fillMaxSize()) {
            when {
                clubs.loadState.refresh is LoadState.NotLoading && clubs.itemCount == 0 && (query as String).isNotBlank() ->
                    Text(stringResource(R.string.club_search_empty), Modifier.align(Alignment.Center))
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    val onTeamClick = TeamClickListener { clubId, teamId -> node.navigate(ClubScreenDestination.direction(clubId, teamId, null)) }
                    ContinuationFunction(16, ItemList(clubs.itemSnapshotList.items), onTeamClick).invoke(ItemScope(this))
                    if (clubs.itemCount > 0) {
                        // the last club reached: the pager loads the next page
                        item(key = "more") { LaunchedEffect(clubs.itemCount) { clubs[clubs.itemCount - 1] } }
                    }
                    // ComposeContentLambda case 6: the pager's loading, its error with a retry
                    item(key = "footer") { ComposeContentLambda(6, clubs, clubs).invoke(this, currentComposer, 0) }
                }
            }
        }
    }
}
