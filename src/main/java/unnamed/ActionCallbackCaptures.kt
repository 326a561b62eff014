package unnamed

import android.content.Context
import android.content.Intent
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.Team
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * What ActionCallback's app cases take from their captures, where no class of the tree is the
 * capture: each type names only the members its body uses; the classes that create the cases
 * implement these.
 */

/** Case 0: an option of a picker, handing its value on. */
interface SelectableOption {
    val value: Any?
}

/** Case 10: the club page's model, whose team state holds the team being shown. */
interface ClubDetailsModel {
    val teamState: ClubTeamState
}

interface ClubTeamState {
    val team: Team?
}

/** Case 10's share sheet: the shared team's name as the subject, as ShareCallback does for a match. */
class ShareResultAction(@Suppress("UNUSED_PARAMETER") id: Int, private val context: Context, private val team: Team) : (Intent) -> Unit {
    override fun invoke(send: Intent) {
        send.putExtra(Intent.EXTRA_SUBJECT, team.name)
    }
}

/** Case 16: an item picked from a list. */
interface PickedItem

/** Cases 20 and 21: the player's view model, its controls' visibility and the stream it shows. */
interface PlayerViewModel {
    val controlsVisible: MutableStateFlow<Boolean?>
    val screenState: ScreenStateHolder
}

interface StreamScreenState {
    val playStream: PlayStream?
}

/** The default case: a sheet's dismiss, then the stats screen opened on a section. */
object DismissSignal

enum class StatsSection { YOUR_PERFORMANCE }

data class StatsNavigationArgs(val fromSheet: Boolean, val replace: Boolean, val section: StatsSection, val playerId: String?)

fun interface StatsNavigator {
    fun invoke(args: StatsNavigationArgs)
}
