/*
 * Turns a club search response DTO into domain ClubWithTeams objects. Each club's fields are
 * copied, and its teams are mapped into domain Team objects one by one. The order of clubs, and of
 * teams within each club, is kept, and an empty item list gives an empty result.
 */
package co.eltemex.data.models.api.veolive.models;

import co.eltemex.domain.models.ui.ClubWithTeamsSearchResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ClubsWithTeamsSearchResultDtoKt {
    public static final List<ClubWithTeamsSearchResult.ClubWithTeams> toClubsWithTeams(ClubsWithTeamsSearchResultDto clubsWithTeamsSearchResultDto) {
        List<ClubsWithTeamsSearchResultDto.Club> items = clubsWithTeamsSearchResultDto.getItems();
        // collectionSizeOrDefault presizes to the source's size when it is a Collection and to 10
        // otherwise; the capacity never limits the list.
        ArrayList<ClubWithTeamsSearchResult.ClubWithTeams> list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for(ClubsWithTeamsSearchResultDto.Club club : items) {
            String id = club.getId();
            String name = club.getName();
            String slug = club.getSlug();
            String crest = club.getCrest();
            String headerImage = club.getHeaderImage();
            String country = club.getCountry();
            List teams = club.getTeams();
            ArrayList<ClubWithTeamsSearchResult.ClubWithTeams.Team> list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(teams, 10));
            for(ClubsWithTeamsSearchResultDto.Club.Team team : (Iterable<ClubsWithTeamsSearchResultDto.Club.Team>)teams) {
                String teamId = team.getId();
                String teamName = team.getName();
                String teamSlug = team.getSlug();
                // The team crest string is passed through as received; no URL cleanup happens
                // here.
                list2.add(new ClubWithTeamsSearchResult.ClubWithTeams.Team(teamId, teamName, teamSlug, team.getCrest()));
            }
            list1.add(new ClubWithTeamsSearchResult.ClubWithTeams(id, name, slug, crest, headerImage, country, list2));
        }
        return list1;
    }
}
