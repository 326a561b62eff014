/*
 * Draws the club page from the view model's state flow, top to bottom: a header once the club is
 * loaded, any error, then a weighted area holding an error with retry, an empty note, a spinner or
 * the list. Taps go back to the view model as team selection, follow changes and intents, while
 * match taps go through ContinuationFunction 13 with the navigator. Paging is driven by a trailing
 * list item that asks for the next page once it is composed.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.eltemex.live.R
import coil.compose.AsyncImage
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** The club page (club_screen, ClubScreenDestination). */
object ClubScreenContent {
    /**
     * The club's crest and name, its teams (a team chosen shows below the list with the way to
     * follow or unfollow it, then its matches, page by page, each opening the match details
     * (ContinuationFunction 13)), a note when the club shown is the one last loaded while offline,
     * and the server's refusals. The view model chooses the link's team ([args]' teamIdOrSlug), else
     * the first (ClubStateCallback 3).
     *
     * @param viewModel the page's state and actions; null: the screen's own, made by the activity's
     *   factory (factory case 4)
     */
    @JvmStatic
    @Composable
    fun render(args: ScreenArgs, viewModel: ClubViewModel?, navigator: DestinationsNavigator) {
        // With no view model passed in, graphViewModel supplies a ClubViewModel; every read and
        // action below goes through model.
        val model = viewModel ?: graphViewModel(ClubViewModel::class)
        val state by model.viewState.collectAsState()
        val club = state.club
        Column(Modifier.fillMaxSize()) {
            if (club != null) {
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    club.logoUrl?.let { AsyncImage(it, club.name, Modifier.size(48.dp)) }
                    Text(club.name.orEmpty(), style = MaterialTheme.typography.headlineSmall)
                }
                // The note shows when either flag is set, and both are read only while a club is
                // loaded.
                if (state.isOffline || state.isStale) {
                    Text(stringResource(R.string.club_offline), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
                }
            }
            // The inline error appears only with a club; without one, the centered error branch
            // below shows the same message, so it never appears twice.
            state.errorMessage?.takeIf { club != null }?.let {
                Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
            }
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // Branch order decides overlaps: with no club an error wins over empty, and with
                // neither flag set the spinner shows; with a club, refreshing replaces the list
                // with the spinner.
                when {
                    club == null && state.isError -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(state.errorMessage ?: stringResource(R.string.core_error_title))
                        // Retry reloads with the link's team id, or with an empty string when the
                        // link named none.
                        Button({ model.onIntent(PullIntent, args.teamIdOrSlug.orEmpty()) }) { Text(stringResource(R.string.core_retry)) }
                    }
                    club == null && state.isEmpty -> Text(stringResource(R.string.club_search_empty), Modifier.align(Alignment.Center))
                    club == null || state.isRefreshing -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                    else -> LazyColumn(Modifier.fillMaxSize()) {
                        // Items are keyed by team id, so each row's lazy state follows its team
                        // across reloads; two teams with one id would make LazyColumn throw.
                        items(state.teams.items, key = { it.id }) { team ->
                            val chosen = team.id == state.teams.team?.id
                            ListItem(
                                headlineContent = { Text(team.name) },
                                modifier = Modifier.clickable { model.selectTeam(team.id) },
                                colors = if (chosen) ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.secondaryContainer) else ListItemDefaults.colors(),
                            )
                            HorizontalDivider()
                        }
                        // The follow buttons and the matches appear only once a team is chosen,
                        // after all of the team rows.
                        state.teams.team?.let { team ->
                            item(key = "team") {
                                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                                    Text(team.name, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                                    if (team.isFollowing) {
                                        OutlinedButton({ model.setFollowing(team.id, false) }) { Text(stringResource(R.string.club_unfollow_team)) }
                                    } else {
                                        Button({ model.setFollowing(team.id, true) }) { Text(stringResource(R.string.club_follow_team)) }
                                    }
                                }
                            }
                            // The match: prefix keeps match keys apart from team ids and from the
                            // fixed keys team and more.
                            items(state.roster.items, key = { "match:" + it.id }) { stream ->
                                ListItem(
                                    headlineContent = { Text(stream.matchTitle) },
                                    modifier = Modifier.clickable {
                                        // The state as of this composition is wrapped in a fresh
                                        // MutableState on each tap and handed, with the navigator,
                                        // to ContinuationFunction 13.
                                        ContinuationFunction(13, Navigator(navigator), MutableStateValue(mutableStateOf<Any?>(state))).invoke(stream)
                                    },
                                )
                            }
                            // The trailing item exists only while a next page token is known;
                            // composing it, as the list scrolls to its end, starts the effect, and
                            // a new token restarts it, so each page asks once for the next one
                            // with PagingReader.
                            if (state.nextPageToken != null) {
                                item(key = "more") { LaunchedEffect(state.nextPageToken) { model.onIntent(PagingReader, team.id) } }
                            }
                        }
                    }
                }
            }
        }
    }
}
