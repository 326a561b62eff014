/*
 * Shows a club's streams as a paged list of stream cards, with a back button and the club's name
 * as the title. The view model's paging flow is collected into lazy items, each loaded Stream is
 * turned into a PlayStream by asCard, and StreamCardRenderer draws it. A footer from
 * ComposeContentLambda case 6 shows the pager's loading or error state. When the first load
 * finishes with no streams, an empty message replaces the list.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import co.eltemex.domain.models.ui.HoursAndMinutes
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.Stream
import co.eltemex.domain.models.ui.StreamStatus
import co.eltemex.live.R
import co.eltemex.ui.feature.clubstreams.ClubStreamsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.Flow
import java.text.DateFormat
import java.util.Date

/** A club's streams (live_streams_screen, RootEleventhDestination). */
object ClubStreamsScreen {
    /**
     * The streams of the route's club (ClubStreamsViewModel): live ones first, then the previous
     * ones, each as a stream card (StreamCardRenderer); a failed load offers a retry.
     *
     * @param navigator the root's navigator (back goes up)
     * @param viewModel null: the screen's own, made by the activity's factory with the entry's arguments
     */
    @JvmStatic
    @Composable
    fun render(navigator: DestinationsNavigator, viewModel: ClubStreamsViewModel?) {
        val model = viewModel ?: graphViewModel(ClubStreamsViewModel::class)
        // The flow is cast to PagingData of Stream and collected so the list can read items by
        // index; reading an index also tells the pager how far the user has scrolled.
        @Suppress("UNCHECKED_CAST")
        val streams = (model.streams as Flow<PagingData<Stream>>).collectAsLazyPagingItems()
        Column(Modifier.fillMaxSize()) {
            TextButton({ navigator.navigateUp() }, Modifier.padding(4.dp)) { Text(stringResource(R.string.navigate_back)) }
            // When the club has no name, the generic streams title is shown instead.
            Text(
                model.streamSource.club.name ?: stringResource(R.string.admin_streams_title),
                Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.headlineSmall,
            )
            Box(Modifier.fillMaxSize()) {
                when {
                    // The empty message needs both a finished refresh and zero items; while the
                    // first page is loading or has failed, the list stays, so its footer can show
                    // progress or a retry.
                    streams.loadState.refresh is LoadState.NotLoading && streams.itemCount == 0 -> Text(stringResource(R.string.admin_streams_empty), Modifier.align(Alignment.Center))
                    else -> LazyColumn(Modifier.fillMaxSize()) {
                        // A slot the pager has not loaded yet is null and draws nothing until its
                        // stream arrives.
                        items(streams.itemCount) { index ->
                            val stream = streams[index] ?: return@items
                            // A missing team name becomes an empty string in the title, so a
                            // stream with no away team still gets a title.
                            val title = stringResource(R.string.stream_title, stream.homeTeamName.orEmpty(), stream.awayTeamName.orEmpty())
                            // Both card callbacks are empty lambdas, so the card's actions do
                            // nothing on this screen.
                            StreamCardRenderer.render(
                                stream.asCard(title, model.streamSource.club.name.orEmpty()), index, streams.itemCount,
                                { _: Any? -> }, Modifier, { _: Any? -> }, currentComposer, 0,
                            )
                        }
                        // ComposeContentLambda case 6: the pager's loading, its error with a retry
                        item(key = "footer") { ComposeContentLambda(6, streams, streams).invoke(this, currentComposer, 0) }
                    }
                }
            }
        }
    }
}

/** A club's stream as the stream card shows it: its teams, club, date, score, thumbnail and whether it is live. */
private fun Stream.asCard(title: String, clubName: String): PlayStream {
    // A score such as "3 - 1" splits into "3 " and " 1" and trims to 3 and 1; a part that is not a
    // number becomes null, and a score with no dash gives no away score.
    val goals = score?.split("-")?.map { it.trim().toIntOrNull() }
    // When playingHome is false the home team is the opponent; true or null takes the away team,
    // and null counts as playing at home. creationTime is in seconds and is multiplied by 1000 for
    // Date's milliseconds.
    return PlayStream(
        id = id,
        status = if (isLive) StreamStatus.Live.INSTANCE else StreamStatus.Recording.INSTANCE,
        matchTitle = title,
        ownClubId = clubId,
        ownClubName = clubName,
        ownClubShort = veoTeamShortName.orEmpty(),
        ownClubCrest = null,
        ownTeamId = null,
        ownTeamName = null,
        ownTeamShort = veoTeamShortName,
        opponentTeamName = if (playingHome == false) homeTeamName else awayTeamName,
        opponentTeamNameShort = if (playingHome == false) homeTeamShortName else awayTeamShortName,
        ownTeamPlayingHome = playingHome ?: true,
        timeSinceStart = HoursAndMinutes(),
        date = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(creationTime * 1000)),
        homeScore = goals?.getOrNull(0),
        awayScore = goals?.getOrNull(1),
        thumbnail = thumbnailUrl,
        recordingUrl = videoUrl,
        shareUrl = null,
        producerPanelPermitted = false,
    )
}
