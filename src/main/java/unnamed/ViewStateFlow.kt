package unnamed

import co.eltemex.data.models.api.veolive.models.TimelineDtoKt
import co.eltemex.data.models.api.veolive.responses.TimelinePageDto
import co.eltemex.domain.models.ui.MatchFilter
import co.eltemex.domain.models.ui.TimelineItem

/**
 * The match details' events timeline from the app API ([source]): pages of the match's events of
 * the selected filters as timeline items.
 */
class ViewStateFlow(val source: RemoteSource) {
    /** Page [page] (from 0) of [pageSize] events of the selected [filters] (all events when none); empty past the last page. */
    suspend fun page(matchId: String, page: Int, pageSize: Int, filters: List<*>?): List<TimelineItem> {
        var token: String? = null
        for (index in 0 until page) {
            token = fetch(matchId, pageSize, token, filters).nextPageToken ?: return emptyList()
        }
        return fetch(matchId, pageSize, token, filters).items.map { TimelineDtoKt.toTimelineItem(it) }
    }

    /** Every event of the selected [filters], page after page. */
    suspend fun all(matchId: String, filters: List<*>?): List<TimelineItem> {
        val items = ArrayList<TimelineItem>()
        var token: String? = null
        do {
            val dto = fetch(matchId, PAGE_SIZE, token, filters)
            dto.items.mapTo(items) { TimelineDtoKt.toTimelineItem(it) }
            token = dto.nextPageToken
        } while (token != null)
        return items
    }

    private suspend fun fetch(matchId: String, pageSize: Int, token: String?, filters: List<*>?): TimelinePageDto {
        val selected = filters.orEmpty().filterIsInstance<MatchFilter>().filter { it.selected }
        // The team narrows the events only when exactly one side is selected.
        val team = selected.filterIsInstance<MatchFilter.TeamFilter>().singleOrNull()?.teamSide?.value
        val events = selected.filterIsInstance<MatchFilter.EventFilter>().map { it.eventType.value }.ifEmpty { null }
        val players = selected.filterIsInstance<MatchFilter.PlayerFilter>().map { it.id }.ifEmpty { null }
        return source.matchApi.getTimelinePage(matchId, pageSize, token, events, team, players, null)
    }

    private companion object {
        const val PAGE_SIZE = 100
    }
}
