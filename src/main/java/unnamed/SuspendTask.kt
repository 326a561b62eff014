/*
 * Runs one of several suspending jobs chosen by a case index fixed at construction, reading its
 * inputs from three untyped slots that each case casts to the types it expects. Some cases act on
 * a view model and return Unit: selecting an event type, submitting text input, or loading a
 * listing after setting a loading status. Other cases call a repository's api and map the returned
 * DTO into a domain value: leaderboard stats, home-versus-away match stats, a registered push
 * token or a page of club search results. A slot holding the wrong type throws ClassCastException,
 * and an index with no case throws IllegalArgumentException.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent

import co.eltemex.data.models.api.veolive.models.ClubsWithTeamsSearchResultDto
import co.eltemex.data.models.api.veolive.models.MatchLeaderboardByStatDto
import co.eltemex.data.models.api.veolive.models.MatchLeaderboardStatDto
import co.eltemex.data.models.api.veolive.models.MatchLeaderboardStatsDto
import co.eltemex.data.models.api.veolive.models.MatchSideStatsDto
import co.eltemex.data.models.api.veolive.models.MatchStatsDto
import co.eltemex.data.models.api.veolive.models.PushDeviceTokenDto
import co.eltemex.data.models.api.veolive.models.StatDto
import co.eltemex.data.models.api.veolive.models.toClubsWithTeams
import co.eltemex.data.models.api.veolive.requests.MatchStatsRequest
import co.eltemex.data.models.api.veolive.requests.NonParticipationRequest
import co.eltemex.domain.models.ui.ClubWithTeamsSearchResult
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.MatchLeaderboardStats
import co.eltemex.domain.models.ui.MatchStat

import java.io.File
import kotlinx.coroutines.Dispatchers

/**
 * What instance and the two additional params hold depends on caseIndex; case 3 ignores instance
 * and reads the repository from additionalParam1, while case 5 reads it from instance.
 */
class SuspendTask(
    private val caseIndex: Int,
    private val instance: Any?,
    private val additionalParam1: Any?,
    private val additionalParam2: Any?
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun run(receiver: Any?): Any? {
        // Every branch returns or throws, so control never passes beyond the when.
        when(caseIndex) {
            0 -> {
                val selectedEventType = instance as MatchEventType?
                if (selectedEventType != null) {
                    val eventTypes = additionalParam1 as List<MatchEventType>
                    // indexOf gives -1 when the selected type is not in the list, so the guard
                    // below skips the update; the position is passed on, not the value.
                    val i = eventTypes.indexOf(selectedEventType)
                    if (i >= 0) {
                        val viewModel = additionalParam2 as EventTypeViewModel
                        viewModel.runOn(Dispatchers.Default, EventTypeSelection(viewModel, i, 0, null))
                    }
                }
                return Unit
            }
            1 -> {
                // A null condition skips submission but still returns Unit.
                val condition = instance as String?
                if (condition != null) {
                    val input = additionalParam1 as EventTypeInput
                    val viewModel = additionalParam2 as EventTypeViewModel
                    EventTypeActions.submit(viewModel, input, condition)
                }
                return Unit
            }
            2 -> {
                val viewModel = instance as ListingViewModel
                val stateFlow = viewModel.stateFlow
                // retry until the compare-and-set wins
                while (true) {
                    val current = stateFlow.value as ListingState
                    // Only the status inside loadState changes; copy keeps every other field of
                    // both objects.
                    val updated = current.copy(loadState = current.loadState.copy(status = RequestStatus.LOADING))
                    // compareAndSet fails if another writer replaced the value after it was read,
                    // and the loop then rebuilds the update from the fresh value instead of
                    // overwriting that change.
                    if (stateFlow.compareAndSet(current, updated)) break
                }
                val repo = viewModel.repository
                val params = ListingRequest(
                    additionalParam1 as String,
                    additionalParam2 as Int?
                )
                // The loading status is already set when this fetch starts, so observers see it
                // for the whole request.
                val outcome = repo.fetch(params)
                // fold hands the outcome to one of two callbacks on the same view model, which
                // differ only in their number argument.
                outcome.fold(ListingCallback(viewModel, 17), ListingCallback(viewModel, 18))
                return Unit
            }
            3 -> {
                val repo = additionalParam1 as MatchStatsRepository
                val response: MatchLeaderboardStatsDto = repo.api.getLeaderboardStats(additionalParam2 as String)
                // Only the first included entry is used; any further entries are ignored.
                val leaderboard: MatchLeaderboardByStatDto? = response.included.firstOrNull()
                if (leaderboard != null) {
                    // Stats whose name fromValue cannot map are dropped, so this list can be
                    // shorter than items.
                    val stats = response.items.mapNotNull { stat: MatchLeaderboardStatDto ->
                        MatchEventType.fromValue(stat.stat)
                    }
                    return MatchLeaderboardStats(stats, MatchLeaderboardMapper.map(leaderboard))
                }

                throw IllegalArgumentException("MatchLeaderboardStats response missing included[0]")
            }
            4 -> {
                val repo = additionalParam1 as MatchStatsRepository
                val response: MatchStatsDto = repo.api.getMatchStats(
                    MatchStatsRequest(
                        "match",
                        additionalParam2 as String,
                        "match_side"
                    )
                )
                // The size test already covers the empty case; one item or three items both give
                // an empty list.
                if (response.items.isEmpty() || response.items.size != 2) return emptyList<MatchStat>()
                val homeStats: MatchSideStatsDto? = response.items.firstOrNull { it.side == "home" }
                val awayStatsList: MatchSideStatsDto? = response.items.firstOrNull { it.side == "away" }
                // Two items can still both be home or both be away, and this check returns an
                // empty list for that too.
                if (homeStats == null || awayStatsList == null) return emptyList<MatchStat>()
                // If two away stats share a type, associateBy keeps the last one.
                val awayStats = awayStatsList.stats.associateBy { it.type }
                // The home side drives the result: a type only the away side has is left out, and
                // a type only the home side has gets 0 for away.
                val matchStats = homeStats.stats.map {
                    val away: StatDto? = awayStats[it.type]
                    // Types that fromValue does not know become UNKNOWN here and are removed by
                    // the filter below.
                    MatchStat(
                        homeStats.matchId,
                        MatchEventType.fromValue(it.type) ?: MatchEventType.UNKNOWN,
                        false,
                        it.unit == "percent",
                        it.value.toInt(),
                        away?.value?.toInt() ?: 0,
                        it.eventType?.let { eventType -> MatchEventType.fromValue(eventType) }
                    )
                }.filter { it.type != MatchEventType.UNKNOWN }
                return matchStats
            }
            5 -> {
                val repo = instance as MatchStatsRepository
                // additionalParam1 goes as its own argument, while additionalParam2 is wrapped in
                // the request body.
                repo.api.submitNonParticipation(
                    additionalParam1 as String,
                    NonParticipationRequest(
                        additionalParam2 as String
                    )
                )
                return Unit
            }

            19 -> {
                val repository = instance as PushTokenRepository
                val deviceId = additionalParam1 as String
                val token = additionalParam2 as String
                val response: PushDeviceTokenDto = repository.api.registerToken(deviceId, token, "android")
                return response.toPushDeviceToken()
            }

            21 -> {
                val repository = instance as ClubSearchRepository
                val countryCode = additionalParam1 as String
                val searchTerm = additionalParam2 as String?
                try {
                    // Any exception from this call or from the conversion below is caught and
                    // turned into an error resource instead of propagating.
                    val response: ClubsWithTeamsSearchResultDto = repository.api.searchClubsWithTeams(5, countryCode, searchTerm)
                    val convertedClubs = response.toClubsWithTeams()
                    // The response's page token is carried along with the converted clubs
                    // unchanged.
                    val result =
                        ClubWithTeamsSearchResult(
                            convertedClubs,
                            response.nextPageToken
                        )
                    return SuccessResource(result)
                } catch (e: Exception) {
                    return ResourceErrors.fromException(e, null, 3, e)
                }
            }

            // the library cases stand in SuspendTaskLibrary.kt, left out: the real libraries run them
            else -> throw IllegalArgumentException("SuspendTask case " + caseIndex)
        }
    }
}
