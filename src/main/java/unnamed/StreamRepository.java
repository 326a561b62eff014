package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Where the stream admin screen's calls go: the main API's stream admin page and the stream
 * service's save, run on [dispatcher].
 */
public final class StreamRepository implements ApiClient {
    public final CoroutineDispatcher dispatcher;
    public final LiveService liveService;
    public final StreamApi streamApi;

    public StreamRepository(CoroutineDispatcher dispatcher, LiveService liveService, StreamApi streamApi) {
        this.dispatcher = dispatcher;
        this.liveService = liveService;
        this.streamApi = streamApi;
    }
}
