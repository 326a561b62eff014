package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Where the club screen's calls go: the main API's club page (CastApi) and the app API's club
 * teams, run on [dispatcher].
 */
public final class CastRepository implements ApiClient {
    public final CoroutineDispatcher dispatcher;
    public final CastApi castApi;
    public final MatchApi matchApi;

    public CastRepository(CoroutineDispatcher dispatcher, CastApi castApi, MatchApi matchApi) {
        this.dispatcher = dispatcher;
        this.castApi = castApi;
        this.matchApi = matchApi;
    }
}
