package unnamed

import android.os.Parcelable
import co.eltemex.domain.models.ui.Club
import co.eltemex.domain.models.ui.Player
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.Team
import kotlinx.parcelize.Parcelize

/** The club to open: its id or slug, and how often to try the club's calls before giving up. */
data class ClubRequest(val clubIdOrSlug: String, val attempts: Int)

/**
 * The club's teams, or the matches of a team; [team] is the one the screen shows. Java callers
 * build it raw (ClubStateCallback, ContinuationFunction 14).
 */
@Parcelize
data class TeamRoster<T : Parcelable>(@JvmField val team: Team?, @JvmField val items: List<T>) : Parcelable

/**
 * A club as its screen shows it: the club, its teams and players (no call of the app's services
 * lists a club's players, so none come), and whether it is an earlier answer kept for being
 * offline ([isOffline]) and so maybe out of date ([isStale]).
 */
data class ClubState(
    val club: Club?,
    val teams: TeamRoster<Team>,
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
    val teams: TeamRoster<Team>,
    val players: List<Player>,
    val errorMessage: String?,
    /** The shown team's matches came (or failed). */
    val matchesLoaded: Boolean = false,
    /** The shown team with its matches, a page at a time (ContinuationFunction 14). */
    @JvmField val roster: TeamRoster<PlayStream> = TeamRoster(null, emptyList()),
    val nextPageToken: String? = null,
) : Parcelable {
    companion object {
        /**
         * A copy as the merged callbacks write it: [teams] (the club's team list) goes with
         * [roster]'s team (else the team shown) as the teams shown, [roster] is the team with its
         * matches and [token] their next page's; the four flags are the matches loaded, refreshing, error and
         * empty flags, each taken where its [mask] bit (0 to 3) is clear; the page is written by
         * the view model itself (ClubViewModel.withdrawClubState).
         */
        @JvmStatic
        fun copy(state: ViewState, loaded: Boolean, refreshing: Boolean, error: Boolean, empty: Boolean, page: Any?, roster: TeamRoster<*>?, teams: List<*>?, token: String?, mask: Int): ViewState {
            @Suppress("UNCHECKED_CAST")
            return state.copy(
                matchesLoaded = if (mask and 1 == 0) loaded else state.matchesLoaded,
                isRefreshing = if (mask and 2 == 0) refreshing else state.isRefreshing,
                isError = if (mask and 4 == 0) error else state.isError,
                isEmpty = if (mask and 8 == 0) empty else state.isEmpty,
                // without a roster the team shown stays, as the new list has it (StateUpdateAction 0)
                teams = if (teams != null) TeamRoster(roster?.team ?: (teams as List<Team>).firstOrNull { it.id == state.teams.team?.id }, teams as List<Team>) else state.teams,
                roster = (roster as TeamRoster<PlayStream>?) ?: state.roster,
                nextPageToken = if (roster != null) token else state.nextPageToken,
            )
        }

        /** [copy] as ContinuationFunction 14 calls it: a team's page of matches. */
        @JvmStatic
        @JvmName("copyWith\$default")
        fun copyWith(state: ViewState, loaded: Boolean, refreshing: Boolean, error: Boolean, empty: Boolean, page: Any?, roster: TeamRoster<*>?, teams: List<*>?, token: String?, mask: Int): ViewState =
            copy(state, loaded, refreshing, error, empty, page, roster, teams, token, mask)
    }
}

/** Loads a club (ApiClientQuery). */
interface Repository {
    suspend fun fetch(request: ClubRequest): Outcome<ClubState>
}

/** Follows or unfollows a club's team (ApiClientUseCase). */
interface ClubRepositoryHolder {
    suspend fun setFollowing(teamId: String, following: Boolean)
}
