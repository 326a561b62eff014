package unnamed

import android.app.DownloadManager
import android.content.Context
import android.os.CountDownTimer
import co.eltemex.domain.models.ui.MatchFilter
import co.eltemex.domain.models.ui.TimelineItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * One video session's tracking state (PlaybackTracker's): the match [assetId], a [sessionId] of
 * its own, whether the start was [reported] and the progress [timer] while playing.
 */
class PlaybackBridge(@Suppress("UNUSED_PARAMETER") kind: Int, @JvmField val assetId: String, @JvmField val sessionId: String, @JvmField var reported: Boolean) {
    @JvmField
    var timer: CountDownTimer? = null

    /** The whole seconds played in this session (ProgressTimer's count). */
    @JvmField
    var secondsWatched: Int = 0

    /** The attached player and its progress tracker (MatchEventHandler's PlayerAttachedEvent). */
    @JvmField
    var player: Any? = null

    @JvmField
    var tracker: Any? = null
}

/** The match details' clip downloads: the one in flight ([subscription]) runs on [subscriptionManager]. */
class PlaybackBridge2(
    val subscriptionManager: SubscriptionManager,
    val downloadManager: DownloadManager,
    val scope: CoroutineScope,
    val stateUpdater: (Any?) -> Any?,
    val stateProvider: () -> Any?,
) {
    var subscription: Subscription? = null

    /** The clip download in flight: its progress and status (EffectSuspendLambda 1). */
    @JvmField
    var download: DownloadState? = null

    /** A stream to play once the download is left (BackEvent), and the player it goes to. */
    @JvmField
    var pending: PendingStream? = null

    @JvmField
    var player: StreamPlayer? = null
}

/** The downloads the system's download manager runs for the match details. */
class SubscriptionManager(val context: Context, val downloadManager: DownloadManager) {
    /** Stops [subscription]'s download and removes its file. */
    fun cancel(subscription: Subscription) {
        downloadManager.remove(subscription.downloadId)
    }
}

/** A download of the system's download manager, by its id. */
class Subscription(val downloadId: Long)

/** The match details' jersey claim; nothing reads it yet. */
class ClaimTracker

/** Hands the loaded timeline's items to [clips], leaving the state as it is (a reducer of the view state). */
class PlaylistCollector(@Suppress("UNUSED_PARAMETER") kind: Int, private val clips: Ref.ObjectRef<List<TimelineItem>>) :
    (MatchDetailsViewState) -> MatchDetailsViewState {
    override fun invoke(state: MatchDetailsViewState): MatchDetailsViewState {
        (state.timelineState as? TimelineLoaded)?.let { clips.element = it.items }
        return state
    }
}

/**
 * Puts the chosen filters in the state (a reducer of the view state); with none selected
 * ([anySelected] false) the playlist of the filtered clips is dropped.
 */
class FilterUpdate(
    private val playerFilters: List<MatchFilter.PlayerFilter>,
    private val teamFilters: List<MatchFilter.TeamFilter>,
    private val eventFilters: List<MatchFilter.EventFilter>,
    private val anySelected: Boolean,
) : (MatchDetailsViewState) -> MatchDetailsViewState {
    override fun invoke(state: MatchDetailsViewState): MatchDetailsViewState = state.copy(
        filtersState = FiltersLoaded(MatchFilters(playerFilters, teamFilters, eventFilters), (state.filtersState as? FiltersLoaded)?.timeRange),
        skipToEventState = if (anySelected) state.skipToEventState else InitialTimeline,
    )
}

/**
 * The filters a link opens the match details with (comma-separated player ids, jerseys as
 * "side:number", a team side, event types), and what is done with the match's filters once they
 * load: the preselected ones go to [selectionHandler], otherwise they are [onFiltersReady].
 */
class FilterSelection(
    val playerIds: String?,
    val jerseys: String?,
    val teamSide: String?,
    val eventTypes: String?,
    val selectionHandler: (List<MatchFilter.PlayerFilter>, List<MatchFilter.TeamFilter>, List<MatchFilter.EventFilter>) -> Unit,
    private val filtersReady: (Any?) -> Any?,
    private val preselected: () -> Any?,
) {
    fun onFiltersReady(filters: MatchFilters) {
        filtersReady(filters)
    }

    fun onPreselected() {
        preselected()
    }
}
