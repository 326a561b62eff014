/*
 * Flattens a match's facet DTOs into one list of UI match filters, appending each facet's filters
 * in facet order. Player facets yield id-based or jersey-based player filters, team facets yield
 * team-side filters, and event-type facets yield event filters for the types fromValue resolves.
 * Period and unknown facets add nothing. Every filter is built with its last flag false. An
 * unmatched DTO subtype makes the whole call return null instead of a partial list.
 */
package co.eltemex.data.models.api.veolive.models;

import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.MatchFilter;
import co.eltemex.domain.models.ui.TeamSide;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import unnamed.Exceptions;

public final class FacetsDtoKt {
    public static final List<MatchFilter> toFilters(FacetsDto facetsDto) {
        ArrayList<MatchFilter> list = new ArrayList<>();
        // No deduplication happens, so repeated facets or values give repeated filters.
        for(FacetDto f : (Iterable<FacetDto>)facetsDto.getFacets()) {
            Iterable list1;
            if(f instanceof FacetDto.PlayerFacet) {
                List values = ((FacetDto.PlayerFacet)f).getValues();
                ArrayList playerFilters = new ArrayList();
                list1 = playerFilters;
                for(PlayerFacetDto playerFacetDto : (Iterable<PlayerFacetDto>)values) {
                    MatchFilter.PlayerFilter playerFilter;
                    if(playerFacetDto instanceof IdBasedPlayerFacetDto) {
                        // The filter id prefixes the user id, so userId 42 gives the id user:42.
                        String id = "user:" + ((IdBasedPlayerFacetDto)playerFacetDto).getUserId();
                        String name = ((IdBasedPlayerFacetDto)playerFacetDto).getName();
                        String teamSide = ((IdBasedPlayerFacetDto)playerFacetDto).getTeamSide();
                        String jerseyNumber = ((IdBasedPlayerFacetDto)playerFacetDto).getJerseyNumber();
                        String avatar = ((IdBasedPlayerFacetDto)playerFacetDto).getAvatar();
                        playerFilter = new MatchFilter.PlayerFilter.IdBased(id, name, teamSide, jerseyNumber, avatar, false);
                    }
                    else if(playerFacetDto instanceof JerseyBasedPlayerFacetDto) {
                        // Jersey-based ids join team side and number with a colon, so side A with
                        // number 7 gives A:7, and two values with the same side and number get the
                        // same id.
                        String jerseyId = ((JerseyBasedPlayerFacetDto)playerFacetDto).getTeamSide() + ":" + ((JerseyBasedPlayerFacetDto)playerFacetDto).getJerseyNumber();
                        String jerseyNumber = ((JerseyBasedPlayerFacetDto)playerFacetDto).getJerseyNumber();
                        String teamSide = ((JerseyBasedPlayerFacetDto)playerFacetDto).getTeamSide();
                        playerFilter = new MatchFilter.PlayerFilter.JerseyBased(jerseyId, jerseyNumber, teamSide, false);
                    }
                    else if(!(playerFacetDto instanceof UnknownPlayerFacetDto)) {
                        Exceptions.noWhenBranchMatched();
                        return null;
                    }
                    else {
                        // Unknown player facet values are skipped rather than failing the call.
                        playerFilter = null;
                    }
                    if(playerFilter != null) {
                        playerFilters.add(playerFilter);
                    }
                }
            }
            else if(f instanceof FacetDto.TeamFacet) {
                List teamValues = ((FacetDto.TeamFacet)f).getValues();
                // Presizing to the value count fits because each team value either yields exactly
                // one filter or ends the call, unlike the player and event branches, which may
                // drop values.
                List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(teamValues, 10));
                for(TeamFacetValueDto teamFacetValueDto : (Iterable<TeamFacetValueDto>)teamValues) {
                    FacetDto.TeamSideDto teamSideDto = teamFacetValueDto.getTeam();
                    TeamSide side;
                    switch(teamSideDto) {
                        case OWN:
                            side = TeamSide.OWN;
                            break;
                        case OPPONENT:
                            side = TeamSide.OPPONENT;
                            break;
                        // Only OWN and OPPONENT are handled; any other side ends the whole
                        // conversion with null.
                        default:
                            Exceptions.noWhenBranchMatched();
                            return null;
                    }
                    arrayList.add(new MatchFilter.TeamFilter(side, false));
                }
                list1 = arrayList;
            }
            else if(f instanceof FacetDto.EventTypeFacet) {
                List eventValues = ((FacetDto.EventTypeFacet)f).getValues();
                ArrayList eventFilters = new ArrayList();
                for(EventTypeFacetValueDto eventTypeFacetValueDto : (Iterable<EventTypeFacetValueDto>)eventValues) {
                    // A null result from fromValue means the value is dropped.
                    MatchEventType matchEventType = MatchEventType.Companion.fromValue(eventTypeFacetValueDto.getType());
                    MatchFilter.EventFilter eventFilter = null;
                    if(matchEventType != null) {
                        String title = eventTypeFacetValueDto.getTitle();
                        eventFilter = new MatchFilter.EventFilter(matchEventType, title, false);
                    }
                    if(eventFilter != null) {
                        eventFilters.add(eventFilter);
                    }
                }
                list1 = eventFilters;
            }
            else if(!(f instanceof FacetDto.PeriodFacet) && !(f instanceof FacetDto.UnknownFacet)) {
                Exceptions.noWhenBranchMatched();
                return null;
            }
            else {
                list1 = EmptyList.INSTANCE;
            }
            // addAll appends in place, so the result keeps facet order, and value order within
            // each facet.
            CollectionsKt.addAll(list, list1);
        }
        return list;
    }
}
