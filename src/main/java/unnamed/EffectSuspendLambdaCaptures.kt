package unnamed

import android.app.DownloadManager
import android.content.Context
import android.database.ContentObserver
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.values.ClipBaseUrlParams
import co.eltemex.domain.models.values.ClipScoreboardParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

/*
 * What EffectSuspendLambda's app cases take from their captures. The types are found nowhere in
 * the tree, so each names only the members its body uses.
 */

/** Case 0's dispatchers, kotlinx's own. */
object Dispatchers {
    @JvmField
    val DEFAULT: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}

object DispatcherGroup {
    @JvmField
    val DEFAULT: CoroutineContext = kotlinx.coroutines.Dispatchers.Default
}

/** Case 0: a screen's state holder, whose state is saved under a key. */
open class ViewStateOwner(@JvmField val handle: SavedStateSlot, @JvmField val model: ViewStateSource)

interface SavedStateSlot {
    fun set(value: Any?, key: String)
}

class ViewStateSource(@JvmField val state: StateFlow<*>)

/** Case 0's background action. */
interface MutableHolder {
    suspend fun run()
}

class ViewStateAction(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val holder: MutableHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.run()
}

object EffectStates {
    /** Case 0's saved view state: [shouldRecompose] asks for the background action. */
    data class ViewState(@JvmField val shouldRecompose: Boolean) {
        companion object {
            /** A copy with [shouldRecompose] where [mask]'s bit 0 is clear. */
            @JvmStatic
            @JvmName("copy\$default")
            fun copyDefault(state: ViewState, shouldRecompose: Boolean, mask: Int): ViewState =
                if (mask and 1 == 0) state.copy(shouldRecompose = shouldRecompose) else state
        }
    }
}

/**
 * Case 1: a clip's download followed on the system's download manager: its [observer] (one at a
 * time), its [progress] (0 to 1) and its [status] (DownloadManager's STATUS_*).
 */
class DownloadState(
    @JvmField val repository: DownloadTracker,
    @JvmField val manager: DownloadManager,
    @JvmField val executor: ExecutorHolder,
    @JvmField val updater: MatchStateUpdater,
    @JvmField val reset: ResetAction,
) {
    @JvmField
    var observer: DownloadObserver? = null

    @JvmField
    val progress = MutableStateFlow(0f)

    @JvmField
    val status = MutableStateFlow<Int?>(null)
}

/** The clips' downloads by their params, queued on [manager]. */
class DownloadTracker(@JvmField val context: Context, private val manager: DownloadManager) {
    private val ids = HashMap<Pair<ClipBaseUrlParams, ClipScoreboardParams>, Long>()

    /** Queues [url] as [title] for these params; the id is kept for [find]. */
    fun enqueue(base: ClipBaseUrlParams, params: ClipScoreboardParams, url: String, title: String): Long {
        val request = DownloadManager.Request(android.net.Uri.parse(url)).setTitle(title)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        return manager.enqueue(request).also { ids[base to params] = it }
    }

    fun find(base: ClipBaseUrlParams, params: ClipScoreboardParams): Long? = ids[base to params]

    fun unregister(observer: DownloadObserver) = context.contentResolver.unregisterContentObserver(observer)
}

class ExecutorHolder(@JvmField val executor: Executor) : Executor by executor

/**
 * Follows download [id]: on each change its bytes so far go to [onProgress] (as a fraction), a
 * finished download to [onDone], a failed one to [onFailed]; the manager is read on [executor].
 */
class DownloadObserver(
    private val id: Long,
    private val manager: DownloadManager,
    private val tracker: DownloadTracker,
    private val executor: ExecutorHolder,
    private val onProgress: (Any?) -> Any?,
    private val onDone: (Any?) -> Any?,
    private val onFailed: () -> Any?,
) : ContentObserver(null) {
    override fun onChange(selfChange: Boolean) {
        executor.execute {
            manager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
                if (!cursor.moveToFirst()) return@use
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                val done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> { tracker.unregister(this); onDone(id) }
                    DownloadManager.STATUS_FAILED -> { tracker.unregister(this); onFailed() }
                    else -> onProgress(if (total > 0) done.toFloat() / total else 0f)
                }
            }
        }
    }
}

/** The observer's callbacks: 0 the progress, 1 the download finished. */
class DownloadCallback(private val state: DownloadState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) state.progress.value = p1 as Float
        else { state.progress.value = 1f; state.status.value = DownloadManager.STATUS_SUCCESSFUL }
        return Unit
    }
}

/** Case 13: the download failed. */
class IntAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: DownloadState) : () -> Any? {
    override fun invoke(): Any? {
        state.status.value = DownloadManager.STATUS_FAILED
        return Unit
    }
}

/** Clears the download state when no download is known. */
fun interface ResetAction {
    fun invoke()
}

/** Case 3: where the scoreboard's state is published, and the playing state read. */
interface ScoreboardSink {
    fun publish(value: Any?)
}

interface PlayState

class PlayingState(@JvmField val stream: PlayStream) : PlayState

/** A held value (ListenerSet's scoreboard state). */
class StateSlot(@JvmField var value: Any?)

/** Case 4: the clip's title, whether it is enabled and its index. */
class ClipMeta(@JvmField val title: Any?, @JvmField val enabled: Boolean, @JvmField val index: Int)

/** Case 4: the scoreboard's time (ms). */
class ScoreboardUiState(@JvmField val time: Long?)

/** Cases 4 and 5: a callback taking one value. */
fun interface PositionState {
    fun invoke(value: Any?)
}

/** Case 4: a clip requested at [position] (the scoreboard's time). */
data class ClipRequest(val title: String?, val position: Int, val index: Int, val enabled: Boolean, val download: Boolean)

/** Case 5: an event type selected, and a change from [previous]. */
data class EventSelected(val type: MatchEventType)

data class MatchEventChange(val previous: MatchEventType, val type: MatchEventType)
