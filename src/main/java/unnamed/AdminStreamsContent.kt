/*
 * Draws the stream management screen with two paged lists, visible and hidden, and tabs that pick
 * which one is shown. Per-list state flows hold the ids of streams being saved and of those
 * already saved. A row being saved shows a spinner, and a saved row is filtered out locally
 * instead of waiting for a reload. Switching tabs logs the choice, clears one side's saved ids and
 * refreshes the chosen pager. The view state's error, when present, is shown above the list.
 */
@file:JvmName("AdminStreamsContent")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import co.eltemex.domain.models.ui.Stream
import co.eltemex.featurestreamadmin.AdminStreamsViewModel
import co.eltemex.live.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.Flow
import streamadmin.AdminStreamsViewState

/**
 * The stream management screen: the visible and the hidden streams of the clubs the user
 * administers, one list at a time ([viewModel] null: the screen's own from the app's graph). A
 * visible stream is hidden, a hidden one shown again (saveStream); while it saves it shows
 * progress, once saved it leaves its list, a refusal shows its message. Choosing a list reloads
 * it, so the streams saved from the other list show there; a stream's club opens the club page.
 */
@Composable
fun render(node: DestinationsNavigator, viewModel: AdminStreamsViewModel?, modifier: Modifier?) {
    // With no model passed in, one is taken from the app's graph through graphViewModel.
    val model = viewModel ?: graphViewModel(AdminStreamsViewModel::class)
    @Suppress("UNCHECKED_CAST")
    val visibleStreams = (model.visibleStreams as Flow<PagingData<Stream>>).collectAsLazyPagingItems()
    @Suppress("UNCHECKED_CAST")
    val hiddenStreams = (model.hiddenStreams as Flow<PagingData<Stream>>).collectAsLazyPagingItems()
    // The saving and saved lists are kept per list, so an id saved from one tab does not hide a
    // row in the other.
    val savingVisible by model.savingStreamsVisible.collectAsState()
    val savingHidden by model.savingStreamsHidden.collectAsState()
    val savedVisible by model.savedStreamsVisible.collectAsState()
    val savedHidden by model.savedStreamsHidden.collectAsState()
    val viewState by model.viewStateHandle.collectAsState()
    // rememberSaveable keeps the chosen tab across configuration changes; it starts on VISIBLE.
    var segment by rememberSaveable { mutableStateOf(StreamSegment.VISIBLE) }
    val hidden = segment == StreamSegment.REMOVED
    val streams = if (hidden) hiddenStreams else visibleStreams
    // The saving and saved lists are only tested with in, which compares by equality, so List is
    // the only type needed here.
    val saving = (if (hidden) savingHidden else savingVisible) as List<*>
    val saved = (if (hidden) savedHidden else savedVisible) as List<*>
    val context = LocalContext.current
    Column((modifier ?: Modifier).fillMaxSize()) {
        Text(stringResource(R.string.admin_streams_title), Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
        // The selected tab index is the segment's ordinal, so the order of StreamSegment.entries
        // must match the order of the tabs.
        PrimaryTabRow(segment.ordinal) {
            // Tapping the current tab does nothing. Any other tab logs the choice, switches,
            // clears saved ids (passing true when moving to VISIBLE) and reloads the newly chosen
            // list, so streams just moved from the other list appear there.
            StreamSegment.entries.forEach { each ->
                Tab(each == segment, onClick = {
                    if (each == segment) return@Tab
                    AnalyticsEvents.logStreamSegmentSelected(each)
                    segment = each
                    model.clearSavedStreams(each == StreamSegment.VISIBLE)
                    (if (each == StreamSegment.REMOVED) hiddenStreams else visibleStreams).refresh()
                }, text = { Text(stringResource(if (each == StreamSegment.VISIBLE) R.string.admin_streams_visible else R.string.admin_streams_hidden)) })
            }
        }
        (viewState as AdminStreamsViewState).error?.let { error ->
            Text(error, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
        }
        Box(Modifier.fillMaxSize()) {
            when {
                // The list counts as empty once loading has finished and no loaded item is both
                // non-null and unsaved; for example, two loaded streams that were both just hidden
                // leave the visible tab showing the empty text.
                streams.loadState.refresh is LoadState.NotLoading && streams.itemSnapshotList.none { it != null && it.id !in saved } ->
                    Text(stringResource(R.string.admin_streams_empty), Modifier.align(Alignment.Center))
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // itemCount still counts saved and unloaded entries; those rows return early
                    // and draw nothing.
                    items(streams.itemCount) { index ->
                        val stream = streams[index]
                        if (stream == null || stream.id in saved) return@items
                        ListItem(
                            headlineContent = { Text(StreamTitles.format(stream, context)) },
                            supportingContent = stream.club?.let { club ->
                                { TextButton({ node.open(clubScreenRoute(club.id, null, Source.ADMIN_STREAM_MANAGEMENT)) }) { Text(club.name ?: club.id) } }
                            },
                            trailingContent = {
                                if (stream.id in saving) {
                                    // While an id is saving, the spinner replaces the button, so
                                    // the same stream cannot be sent twice.
                                    CircularProgressIndicator(Modifier.size(24.dp))
                                } else {
                                    // hidden tells saveStream which list the stream comes from:
                                    // true shows a hidden stream again, false hides a visible one.
                                    TextButton({ model.saveStream(stream, hidden) }) {
                                        Text(stringResource(if (hidden) R.string.admin_streams_show else R.string.admin_streams_hide))
                                    }
                                }
                            },
                        )
                        HorizontalDivider()
                    }
                    // ComposeContentLambda case 6: the pager's loading, its error with a retry
                    item(key = "footer") { ComposeContentLambda(6, streams, streams).invoke(this, currentComposer, 0) }
                }
            }
        }
    }
}
