package unnamed

import co.eltemex.data.models.api.veolive.models.ClubsWithTeamsSearchResultDto
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * What SuspendTask's app bodies take from their captures. Cases 3, 4 and 5 run on the app API of
 * the build's MatchRepository; the others' captures are found nowhere in the tree, so each type
 * names only the members its body uses.
 */

/** Cases 3, 4, 5: the match repository, whose [MatchRepository.api] is the app API. */
typealias MatchStatsRepository = MatchRepository

/** Cases 0 and 1: an event-type picker's view model. */
interface EventTypeViewModel {
    fun runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit)
    fun select(index: Int)
    fun submit(input: EventTypeInput, condition: String)
}

interface EventTypeInput

/** Case 0's selection of the event type at [index], run on the view model's dispatcher. */
class EventTypeSelection(
    private val viewModel: EventTypeViewModel,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") mask: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.select(index)
}

object EventTypeActions {
    fun submit(viewModel: EventTypeViewModel, input: EventTypeInput, condition: String) = viewModel.submit(input, condition)
}

/** Case 2: a listing screen reloaded on a filter change. */
interface ListingViewModel {
    val stateFlow: MutableStateFlow<Any?>
    val repository: ListingRepository
    fun onListingLoaded(value: Any?)
    fun onListingFailed(error: Throwable)
}

interface ListingRepository {
    suspend fun fetch(request: ListingRequest): Outcome<*>
}

data class ListingRequest(val id: String, val page: Int?)

enum class RequestStatus { IDLE, LOADING, LOADED, FAILED }

data class ListingLoadState(val status: RequestStatus)

data class ListingState(val loadState: ListingLoadState)

/** Kind 17 the loaded listing, kind 18 its failure, handed to [viewModel]. */
class ListingCallback(private val viewModel: ListingViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 17) viewModel.onListingLoaded(value) else viewModel.onListingFailed(value as Throwable)
    }
}

/** Case 19: push-token registration on the main API. */
interface PushTokenRepository {
    val api: LiveService
}

/** Case 21: the club search with teams (MatchesRepository.searchClubs). */
internal interface ClubSearchRepository {
    val api: ClubSearchApi
}

/** MatchApi.searchTeams as case 21 calls it: the page size, the name searched and the page token (null: the first). */
internal interface ClubSearchApi {
    suspend fun searchClubsWithTeams(pageSize: Int, countryCode: String, searchTerm: String?): ClubsWithTeamsSearchResultDto
}

typealias SuccessResource<T> = OutcomeSuccess<T>

object ResourceErrors {
    fun fromException(error: Throwable, message: String?, mask: Int, cause: Throwable?): Outcome<Nothing> =
        failureOf(error, message, mask, cause)
}
