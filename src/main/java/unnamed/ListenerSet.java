package unnamed;

import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The player's cast and download actions (DependencyFactory2 case 7): the cast state, and a
 * stream's video downloaded with the system's DownloadManager, queued and then followed on [io];
 * the download's id and status (DownloadManager's STATUS_*) are kept in the saved state.
 */
public final class ListenerSet extends ViewModel {
    public final SavedStateHandle handle;
    public final CastViewModel cast;
    public final PlayerRepository players;
    public final SubscriptionManager downloads;
    public final DownloadManager downloadManager;
    public final CoroutineDispatcher io;
    public final StateFlow<Integer> downloadStatus;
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
        this.downloadStatus = handle.getStateFlow("DOWNLOAD_STATUS", (Integer) null);
    }

    /** Downloads [url] as [title] (a notification shows it, and its completion). */
    public void download(String url, String title) {
        Executor executor = ExecutorsKt.asExecutor(io);
        executor.execute(() -> {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                    .setTitle(title)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            long id = downloadManager.enqueue(request);
            handle.set("DOWNLOAD_ID", id);
            updateStatus(id);
        });
    }

    /** Reads the download's status into the saved state. */
    public void updateStatus(long id) {
        try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id))) {
            if (cursor != null && cursor.moveToFirst()) {
                handle.set("DOWNLOAD_STATUS", cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)));
            }
        }
    }
}
