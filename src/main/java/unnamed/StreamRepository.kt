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
) : ApiClient, contracts.StreamRepository {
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
}
