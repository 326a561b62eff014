package streams

import androidx.paging.PagingSource
import androidx.paging.PagingState
import co.eltemex.domain.models.ui.Stream
import co.eltemex.ui.feature.clubstreams.ClubStreamsViewModel
import kotlin.coroutines.cancellation.CancellationException
import repository.StreamsRepository

/**
 * The club's streams for the pager (the view model's [ClubStreamsViewModel.streamSource]): live
 * ones first, then the previous ones, as the club's page lists them; one page, as the API sends
 * them all at once. [mask] is the compiled call's slot for defaults.
 */
class ClubStreamsPagingSource(
    private val viewModel: ClubStreamsViewModel,
    private val repository: StreamsRepository,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : () -> PagingSource<Int, Stream> {
    override fun invoke(): PagingSource<Int, Stream> = object : PagingSource<Int, Stream>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Stream> = try {
            val streams = repository.clubStreams(viewModel.streamSource.club.id)
            LoadResult.Page(streams.liveStreams + streams.previousStreams, null, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

        override fun getRefreshKey(state: PagingState<Int, Stream>): Int? = null
    }
}
