package unnamed

import android.os.Parcelable
import co.eltemex.domain.models.ui.Club
import co.eltemex.domain.models.ui.Player
import co.eltemex.domain.models.ui.Team
import kotlinx.parcelize.Parcelize

/** The club to open: its id or slug, and how often to try the club's calls before giving up. */
data class ClubRequest(val clubIdOrSlug: String, val attempts: Int)

/** The club's teams; [team] is the one the screen shows. */
@Parcelize
data class TeamRoster(val team: Team?, val items: List<Team>) : Parcelable

/**
 * A club as its screen shows it: the club, its teams and players (no call of the app's services
 * lists a club's players, so none come), and whether it is an earlier answer kept for being
 * offline ([isOffline]) and so maybe out of date ([isStale]).
 */
data class ClubState(
    val club: Club?,
    val teams: TeamRoster,
    val players: List<Player>,
    val isOffline: Boolean,
    val isStale: Boolean,
)

/** The club screen's arguments: the club, the team to show first and where the user came from. */
data class ScreenArgs(@JvmField val clubIdOrSlug: String, @JvmField val teamIdOrSlug: String?, @JvmField val source: Source?)

/** The club screen's state, kept in the saved state. */
@Parcelize
data class ViewState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val isError: Boolean,
    val isEmpty: Boolean,
    val isOffline: Boolean,
    val isStale: Boolean,
    val club: Club?,
    val teams: TeamRoster,
    val players: List<Player>,
    val errorMessage: String?,
) : Parcelable

/** Loads a club (ApiClientQuery). */
interface Repository {
    suspend fun fetch(request: ClubRequest): Outcome<ClubState>
}

/** Follows or unfollows a club's team (ApiClientUseCase). */
interface ClubRepositoryHolder {
    suspend fun setFollowing(teamId: String, following: Boolean)
}
