package clubsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import clubs.FollowingClubsRepository
import co.eltemex.domain.models.ui.UserTeamsByClub.UserClub
import kotlin.coroutines.cancellation.CancellationException

/** The clubs the user follows, for the pager: one page, as the API lists them all at once. */
class FollowingClubsSource(private val repository: FollowingClubsRepository) : () -> PagingSource<Int, UserClub> {
    override fun invoke(): PagingSource<Int, UserClub> = object : PagingSource<Int, UserClub>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserClub> = try {
            LoadResult.Page(repository.followingClubs(), null, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

        override fun getRefreshKey(state: PagingState<Int, UserClub>): Int? = null
    }
}
