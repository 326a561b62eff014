package unnamed;

import java.time.Clock;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The app API's match data, with the clock that tells which matches are live, upcoming or past.
 * Its calls run on [dispatcher].
 */
public final class MatchScheduler {
    public final CoroutineDispatcher dispatcher;
    public final MatchApi matchApi;
    public final Clock clock;

    public MatchScheduler(CoroutineDispatcher dispatcher, MatchApi matchApi, Clock clock) {
        this.dispatcher = dispatcher;
        this.matchApi = matchApi;
        this.clock = clock;
    }
}
