package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Where the club overlay service's calls go, run on [dispatcher].
 */
public final class ClubOverlayRepository {
    public final CoroutineDispatcher dispatcher;
    public final ClubOverlayApi clubOverlayApi;

    public ClubOverlayRepository(CoroutineDispatcher dispatcher, ClubOverlayApi clubOverlayApi) {
        this.dispatcher = dispatcher;
        this.clubOverlayApi = clubOverlayApi;
    }
}
