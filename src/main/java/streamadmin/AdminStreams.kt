package streamadmin

import android.os.Parcelable
import androidx.paging.PagingSource
import androidx.paging.PagingState
import co.eltemex.data.models.api.veolive.models.toStream
import co.eltemex.domain.models.ui.Stream
import co.eltemex.featurestreamadmin.AdminStreamsViewModel
import contracts.StreamRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.parcelize.Parcelize
import logging.reportError
import unnamed.AnalyticsParam
import unnamed.EventParam2

/** The stream admin screen's state: the last refused save's message. */
@Parcelize
data class AdminStreamsViewState(@JvmField val error: String?) : Parcelable

/** The [hidden] or the visible streams of the user's clubs, page by page, for the pager. */
class AdminStreamsSource(@JvmField val repository: StreamRepository, private val hidden: Boolean) :
    () -> PagingSource<String, Stream> {
    override fun invoke(): PagingSource<String, Stream> = object : PagingSource<String, Stream>() {
        override suspend fun load(params: LoadParams<String>): LoadResult<String, Stream> = try {
            val page = repository.adminStreams(hidden, params.key)
            LoadResult.Page(page.streams.map { it.toStream() }, null, page.cursor)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

        override fun getRefreshKey(state: PagingState<String, Stream>): String? = null
    }
}

/** Whether an id is the stream's ([kind] tells the list the id is taken from). */
class StreamIdPredicate(private val stream: Stream, @Suppress("unused") private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(id: Any?): Boolean = id == stream.id
}

/**
 * Saves the stream the other way round from the list it is on ([hidden]: the hidden list, so it
 * is shown again), then takes it off the saving list; once saved it joins that list's saved ids
 * and the change is tracked, a refusal shows its message. [completion] is the slot of a compiled
 * suspend lambda; the call passes null.
 */
class SaveStreamJob(
    private val viewModel: AdminStreamsViewModel,
    private val stream: Stream,
    private val hidden: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = if (hidden) viewModel.hiddenStreamSource else viewModel.visibleStreamSource
        try {
            source.repository.saveStream(stream.id, !hidden)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.reportError()
            AdminStreamsViewModel.toggleSavingStream(viewModel, stream, hidden)
            viewModel.savedStateHandle["VIEW_STATE_HANDLE"] = AdminStreamsViewState(e.message ?: "The stream could not be saved.")
            return
        }
        AdminStreamsViewModel.toggleSavingStream(viewModel, stream, hidden)
        val key = if (hidden) "SAVED_STREAMS_HIDDEN" else "SAVED_STREAMS_VISIBLE"
        val saved = (if (hidden) viewModel.savedStreamsHidden else viewModel.savedStreamsVisible).value as List<*>
        viewModel.savedStateHandle[key] = ArrayList(saved + stream.id)
        viewModel.tracker.track(if (hidden) "Stream Shown" else "Stream Hidden", EventParam2(AnalyticsParam.STREAM_ID, stream.id))
    }
}
