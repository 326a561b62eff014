/*
 * Builds the admin clubs screen from the memberships view model's paged clubs. It shows a title,
 * then either an empty message or a lazy list that ends in a loading and error footer. Tapping a
 * club navigates to a settings route built here from the club's id and a parcel-serialized Club. A
 * value returned from that settings screen refreshes the pager, so edits show on return.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import co.eltemex.domain.models.ui.Club
import co.eltemex.domain.models.ui.UserTeamsByClub.UserClub
import co.eltemex.live.R
import co.eltemex.ui.feature.clubmembership.ClubMembershipsViewModel
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import kotlinx.coroutines.flow.Flow

/**
 * The clubs the signed-in admin manages (CompositionHelper.showScreen), as the user's memberships
 * list them ([viewModel] null: the screen's own from the app's graph); a club opens its settings,
 * whose result ([settingsResult], from AdminClubSettingsScreenDestination) reloads the list.
 */
@Composable
fun AdminClubsScreen(
    node: DestinationsNavigator,
    settingsResult: ResultRecipient<*, *>,
    viewModel: ClubMembershipsViewModel?,
    modifier: Modifier?,
) {
    // With no model passed in, one is taken from the app's graph through graphViewModel.
    val model = viewModel ?: graphViewModel(ClubMembershipsViewModel::class)
    @Suppress("UNCHECKED_CAST")
    val clubs = (model.members as Flow<PagingData<UserClub>>).collectAsLazyPagingItems()
    // Only a NavResult.Value refreshes the list; a cancelled result leaves it as it is.
    settingsResult.onNavResult { if (it is NavResult.Value) clubs.refresh() }
    Column((modifier ?: Modifier).fillMaxSize()) {
        Text(stringResource(R.string.admin_clubs_title), Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
        Box(Modifier.fillMaxSize()) {
            when {
                // The empty text needs both a finished first load and zero items, so while the
                // list loads or after an error the list branch runs and its footer can show
                // progress or a retry.
                clubs.loadState.refresh is LoadState.NotLoading && clubs.itemCount == 0 -> Text(stringResource(R.string.admin_clubs_empty), Modifier.align(Alignment.Center))
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // itemCount includes placeholders that have not loaded yet; such a null entry
                    // draws nothing, and reading clubs[index] lets the pager know which region to
                    // load next.
                    items(clubs.itemCount) { index ->
                        val club = clubs[index] ?: return@items
                        // With a null country, supportingContent is null, so the item has no
                        // second line.
                        ListItem(
                            headlineContent = { Text(club.name) },
                            modifier = Modifier.clickable { node.open(adminClubSettingsRoute(club)) },
                            supportingContent = club.country?.let { country -> { Text(country) } },
                        )
                        HorizontalDivider()
                    }
                    // ComposeContentLambda case 6: the pager's loading, its error with a retry
                    item(key = "footer") { ComposeContentLambda(6, clubs, clubs).invoke(this, currentComposer, 0) }
                }
            }
        }
    }
}

/** The club settings' route as AdminClubSettingsScreenDestination builds it: the id, then the club as a parcel. */
private fun adminClubSettingsRoute(userClub: UserClub): String {
    // The settings screen takes a Club, so one is rebuilt from the membership with isFollowing
    // false, isClubAdmin true and the crest as its logo.
    val club = Club(userClub.id, userClub.name, isFollowing = false, isClubAdmin = true, logoUrl = userClub.crest)
    // The result has the form admin_club_settings_screen/<id>/<club>; the parcel string is
    // Uri-encoded so its characters cannot split or break the path.
    return "admin_club_settings_screen/" + DestinationsStringNavType.serializeValue("clubId", club.id) + "/" +
        Uri.encode(DefaultParcelableNavTypeSerializer(Club::class.java).toRouteString(club))
}
