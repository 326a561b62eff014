package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import co.eltemex.domain.models.ui.UserTeamsByClub.UserClub
import co.eltemex.domain.models.values.Role
import kotlin.coroutines.cancellation.CancellationException
import repository.ClubsRepository

/** The clubs the user has [role] in, for the pager: one page, as the API lists them all at once. */
class ClubMembershipsSource(private val repository: ClubsRepository, private val role: Role) : () -> PagingSource<Int, UserClub> {
    override fun invoke(): PagingSource<Int, UserClub> = object : PagingSource<Int, UserClub>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserClub> = try {
            LoadResult.Page(repository.memberships(role), null, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

        override fun getRefreshKey(state: PagingState<Int, UserClub>): Int? = null
    }
}
