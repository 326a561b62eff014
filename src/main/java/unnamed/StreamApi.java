package unnamed;

import co.eltemex.data.models.api.streamapi.requests.PatchStreamBody;
import co.eltemex.data.models.api.streamapi.responses.StreamApiResponse;
import co.eltemex.data.models.api.veolive.responses.VlsErrorResponseV2;

import com.haroldadmin.cnradapter.NetworkResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

/**
 * The stream service. Its Retrofit adds the NetworkResponse adapter, so failures come back as
 * values.
 */
public interface StreamApi {

    /**
     * Saves a stream as hidden or visible (the stream admin screen's save). Only an admin of the
     * stream's club may.
     */
    @PATCH("streams/{stream_id}")
    Object saveStream(
            @Path("stream_id") String streamId,
            @Body PatchStreamBody body,
            Continuation<? super NetworkResponse<StreamApiResponse, VlsErrorResponseV2>> continuation);
}
