package unnamed

import co.eltemex.data.models.api.streamapi.requests.PatchStreamBody
import co.eltemex.data.models.api.veolive.models.AdminStreamsPageDto
import com.haroldadmin.cnradapter.NetworkResponse
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Where the stream admin screen's calls go: the main API's stream admin page and the stream
 * service's save, run on [dispatcher].
 */
class StreamRepository(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val liveService: LiveService,
    @JvmField val streamApi: StreamApi,
) : ApiClient, contracts.StreamRepository, SavedStreamsRepository {
    override suspend fun adminStreams(hidden: Boolean, cursor: String?): AdminStreamsPageDto =
        withContext(dispatcher) { liveService.getStreamAdminPage(hidden, cursor) }

    override suspend fun saveStream(streamId: String, hidden: Boolean) = withContext(dispatcher) {
        when (val response = streamApi.saveStream(streamId, PatchStreamBody(hidden))) {
            is NetworkResponse.Success -> Unit
            is NetworkResponse.ServerError -> throw IOException(response.body?.firstError?.message ?: "HTTP ${response.code}")
            is NetworkResponse.NetworkError -> throw response.error
            is NetworkResponse.UnknownError -> throw response.error
        }
    }

    /** Shows a hidden stream or hides a shown one ([request]'s `hidden`: the list it is on); a refusal as the failure. */
    override suspend fun saveStream(request: SaveStreamRequest): Outcome<*> = try {
        saveStream(request.id, !request.hidden)
        OutcomeSuccess(Unit)
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        OutcomeFailure(e)
    }
}
