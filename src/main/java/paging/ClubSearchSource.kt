package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import co.eltemex.domain.models.ui.ClubWithTeamsSearchResult.ClubWithTeams
import kotlin.coroutines.cancellation.CancellationException
import repository.ClubsRepository

/**
 * The club search's pages for the pager: each call makes the paging source of the current [query];
 * [search] changes the query and invalidates the source in use, so the pager starts over.
 */
class ClubSearchSource(private val repository: ClubsRepository) : () -> PagingSource<String, ClubWithTeams> {
    @Volatile
    var query: String = ""
        private set
    private var current: PagingSource<String, ClubWithTeams>? = null

    fun search(query: String) {
        if (query == this.query) return
        this.query = query
        current?.invalidate()
    }

    override fun invoke(): PagingSource<String, ClubWithTeams> = Search(repository, query).also { current = it }

    /** An empty query finds nothing, without a call. */
    private class Search(private val repository: ClubsRepository, private val query: String) : PagingSource<String, ClubWithTeams>() {
        override suspend fun load(params: LoadParams<String>): LoadResult<String, ClubWithTeams> {
            if (query.isBlank()) return LoadResult.Page(emptyList(), null, null)
            return try {
                val page = repository.searchClubs(query, params.key)
                LoadResult.Page(page.clubsWithTeams, null, page.pageToken)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<String, ClubWithTeams>): String? = null
    }
}
