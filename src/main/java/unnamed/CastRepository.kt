package unnamed

import co.eltemex.data.models.api.veolive.models.StreamsDtoKt
import co.eltemex.domain.models.ui.Streams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import repository.StreamsRepository

/**
 * Where the club screen's calls go: the main API's club page (CastApi) and the app API's club
 * teams, run on [dispatcher].
 */
class CastRepository(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val castApi: CastApi,
    @JvmField val matchApi: MatchApi,
) : ApiClient, StreamsRepository {
    override suspend fun clubStreams(clubIdOrSlug: String): Streams =
        withContext(dispatcher) { StreamsDtoKt.toStreams(castApi.getClubPage(clubIdOrSlug).streams) }
}
