/*
 * Builds the main screen's parts in Compose. MainScaffold puts one Slot in the Scaffold's top bar
 * and one in its bottom bar, and the SlotLambda subclasses here supply those bodies. The top bar
 * reads UserViewModel from the graph and hides its prompt once promptClosed is true. The bottom
 * bar takes its selected tab from the back stack's route, or from an index in a MutableIntState
 * when there is none. The function classes only forward to StatefulHandler or UserViewModel, where
 * the state they change lives.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import co.eltemex.domain.models.ui.WhatsNewAnnouncement
import co.eltemex.live.R
import coil.compose.AsyncImage

/*
 * What ScreenComposables calls and the tree has under no name, with only the members it uses: the
 * what's-new dialog and its state, the club-search prompt (the Scaffold's top bar), the bottom bar
 * over DESTINATIONS, the account panel and its close, and the Scaffold itself.
 */

/** The what's-new dialog's state (StatefulHandler): shown while an announcement is unseen. */
class WhatsNewState(@JvmField val visible: Boolean, @JvmField val announcements: List<WhatsNewAnnouncement>)

/** The dialog's dismissal: StatefulHandler.onWhatsNewDismissed, bound to [receiver]. */
class WhatsNewDismissal(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int, @JvmField val id: Int) :
    () -> Unit {
    /**
     * Only receiver is kept from the constructor; a receiver that is not a StatefulHandler throws
     * ClassCastException here, at the first dismissal, not when the object is made.
     */
    override fun invoke() = (receiver as StatefulHandler).onWhatsNewDismissed()
}

/** The what's-new dialog, over the screen it hosts: the announcement, closed by its button (which marks it seen). */
object WhatsNewDialog {
    @JvmStatic
    @Composable
    fun show(onDismiss: () -> Unit) {
        // A full-size scrim of black at 50% alpha dims the hosted screen, and contentAlignment
        // centres the card on it.
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)).clickable(enabled = false) {}, contentAlignment = Alignment.Center) {
            Card(Modifier.fillMaxWidth().padding(24.dp)) {
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(stringResource(R.string.whats_new_analytics_title), style = MaterialTheme.typography.headlineSmall)
                    Text(stringResource(R.string.whats_new_analytics_text), style = MaterialTheme.typography.bodyMedium)
                    // The title and text are fixed string resources; the button sits at the
                    // column's end and only runs onDismiss.
                    TextButton(onDismiss, Modifier.align(Alignment.End)) { Text(stringResource(R.string.whats_new_analytics_button)) }
                }
            }
        }
    }
}

/** The Scaffold of the main screen (material3), as ScreenComposables.screen passes it. */
@Composable
fun MainScaffold(modifier: Modifier, topBar: Slot, bottomBar: Slot, content: (PaddingValues, Composer, Int) -> Any?) {
    // content gets the Scaffold's inner padding, the current composer and 0 as its changed flags,
    // so it is told nothing about which arguments changed; its return value is dropped.
    Scaffold(modifier, topBar = { topBar.show() }, bottomBar = { bottomBar.show() }) { padding ->
        content(padding, androidx.compose.runtime.currentComposer, 0)
    }
}

/** The Scaffold's top bar (kind 2): the club-search prompt, tapped (CLICK) or dismissed (DISMISS) through [callback]; gone once dismissed. */
class CallbackComposable(private val callback: (ClubSearchAction) -> Any?, private val kind: Int) : SlotLambda() {
    /**
     * UserViewModel is fetched from the graph on each composition, and collectAsState recomposes
     * on every promptClosed change; once it is true the card leaves composition and the top bar is
     * empty.
     */
    override val body: @Composable () -> Unit = {
        val user = graphViewModel(UserViewModel::class)
        val closed by user.promptClosed.collectAsState()
        if (!closed) {
            // Padding comes before clickable, so the outer margins are not tappable; a tap
            // anywhere on the card sends CLICK.
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable { callback(ClubSearchAction.CLICK) }) {
                Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the text all the width the close button leaves, so long
                    // text cannot push the button out of the row.
                    Text(stringResource(R.string.home_find_club), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    IconButton({ callback(ClubSearchAction.DISMISS) }) { Icon(Icons.Filled.Close, stringResource(R.string.club_search_prompt_dismiss)) }
                }
            }
        }
    }
}

/** The Scaffold's bottom bar (kind 5): ScreenComposables.DESTINATIONS, each opened with DispatchingFunction case 5's options. */
class NavStateComposable(private val kind: Int, private val navController: NavHostController, private val selected: TimeoutToken) : SlotLambda() {
    override val body: @Composable () -> Unit = {
        val entry by navController.currentBackStackEntryAsState()
        val route = entry?.destination?.route
        val index = selected.value as MutableIntState
        NavigationBar {
            // One item per DESTINATIONS entry, in list order; an entry that is not a
            // TabDestination throws ClassCastException while composing.
            ScreenComposables.DESTINATIONS.forEachIndexed { i, item ->
                val tab = item as TabDestination
                val tabRoute = tab.destination.route
                // A known route wins over the stored index: if the current route equals the second
                // tab's route, only i = 1 is selected, whatever index holds, and a route matching
                // no tab selects none. Only while route is null does the index decide; index 0
                // then selects the first tab.
                val isSelected = route?.let { it == tabRoute } ?: (i == index.intValue)
                // iconRes 0 marks a tab with no drawable; it gets the Person vector, filled when
                // selected and outlined otherwise.
                val icon = if (tab.iconRes != 0) painterResource(if (isSelected) tab.selectedIconRes else tab.iconRes)
                else rememberVectorPainter(if (isSelected) Icons.Filled.Person else Icons.Outlined.Person)
                NavigationBarItem(isSelected, {
                    // The index is written before navigating, so the null-route fallback matches
                    // the last tap.
                    index.intValue = i
                    @Suppress("UNCHECKED_CAST")
                    navController.navigate(tabRoute, DispatchingFunction(5, tab, navController) as (androidx.navigation.NavOptionsBuilder) -> Unit)
                }, { Icon(icon, null) }, label = { Text(stringResource(tab.titleRes)) })
            }
        }
    }
}

/** The account panel: avatar (or initials), name and email, the profile menu, and its close. */
object AccountHeader {
    @JvmStatic
    @Composable
    fun render(avatarUrl: String?, initials: String, name: String?, email: String?, onMenu: (SettingsTarget) -> Any?, modifier: Modifier?, onClose: () -> Unit) {
        // A null modifier falls back to Modifier; the box fills the screen and holds the card at
        // bottom centre, 88dp above the bottom edge.
        Box((modifier ?: Modifier).fillMaxSize().padding(bottom = 88.dp), contentAlignment = Alignment.BottomCenter) {
            Card(Modifier.fillMaxWidth().padding(16.dp)) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // The initials are drawn first and the AsyncImage, when avatarUrl is
                        // non-null, is drawn over them in the same 48dp circle.
                        Box(Modifier.size(48.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer), contentAlignment = Alignment.Center) {
                            Text(initials, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onPrimaryContainer)
                            if (avatarUrl != null) AsyncImage(avatarUrl, null, Modifier.fillMaxSize())
                        }
                        Column(Modifier.weight(1f)) {
                            // A null name or email shows as empty text instead of dropping the
                            // line.
                            Text(name.orEmpty(), style = MaterialTheme.typography.titleMedium)
                            Text(email.orEmpty(), style = MaterialTheme.typography.bodySmall)
                        }
                        IconButton(onClose) { Icon(Icons.Filled.Close, null) }
                    }
                    // One row per SettingsTarget entry, in declaration order; the vertical padding
                    // follows clickable, so it lies inside the tap area that passes that entry to
                    // onMenu.
                    SettingsTarget.entries.forEach { target ->
                        Text(stringResource(target.title), Modifier.fillMaxWidth().clickable { onMenu(target) }.padding(vertical = 8.dp), style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
        }
    }
}

/** The account panel's close (kind 17): the user state's [UserViewModel.closeAccount]. */
class AccountPanelClose(private val kind: Int, private val viewModel: UserViewModel) : () -> Unit {
    /**
     * kind is stored but not read; each call forwards to closeAccount.
     */
    override fun invoke() = viewModel.closeAccount()
}
