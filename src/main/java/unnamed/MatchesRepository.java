package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Where the app API's match calls go, run on [dispatcher].
 */
public final class MatchesRepository {
    public final CoroutineDispatcher dispatcher;
    public final MatchApi matchApi;

    public MatchesRepository(CoroutineDispatcher dispatcher, MatchApi matchApi) {
        this.dispatcher = dispatcher;
        this.matchApi = matchApi;
    }
}
