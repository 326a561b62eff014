package unnamed;

import android.app.DownloadManager;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The player's cast and download dependencies (DependencyFactory2 case 7); a clip's download runs
 * through ClipDownload.kt and EffectSuspendLambda 1.
 */
public final class ListenerSet extends ViewModel {
    public final SavedStateHandle handle;
    public final CastViewModel cast;
    public final PlayerRepository players;
    public final SubscriptionManager downloads;
    public final DownloadManager downloadManager;
    public final CoroutineDispatcher io;
    /** The scoreboard's state and the clip's meta (EffectSuspendLambda 3 and 4 read them). */
    public final StateSlot stateHandle = new StateSlot(null);
    public ClipMeta meta = new ClipMeta(null, false, 0);

    public ListenerSet(SavedStateHandle handle, CastViewModel cast, PlayerRepository players, SubscriptionManager downloads,
            DownloadManager downloadManager, CoroutineDispatcher io) {
        this.handle = handle;
        this.cast = cast;
        this.players = players;
        this.downloads = downloads;
        this.downloadManager = downloadManager;
        this.io = io;
    }
}
