/*
 * Flattens optional team, player and event filters into plain query values and returns the event
 * count the repository API reports for one match.
 */
package unnamed

import co.eltemex.domain.models.ui.MatchFilter

suspend fun filteredMatchCountFetch(
    repo: MatchRepository,
    teamFilter: MatchFilter.TeamFilter?,
    playerFilters: List<MatchFilter.PlayerFilter>?,
    eventFilters: List<MatchFilter.EventFilter>?,
    matchId: String
): Int {
    // A null filter or filter list is passed on as null, not as an empty value.
    val teamSide = teamFilter?.teamSide?.value
    val players = playerFilters?.map { it.id }
    val events = eventFilters?.map { it.eventType.value }

    val countDto = repo.api.countEvents(matchId, events, teamSide, players)
    return countDto.count
}
