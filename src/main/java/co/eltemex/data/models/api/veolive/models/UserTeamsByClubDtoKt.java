/*
 * Converts a UserTeamsByClubDto into the domain UserTeamsByClub by mapping the member and follower
 * club lists with identical steps. Each club keeps its id, name, country and crest. Its teams are
 * copied one by one into UserTeam entries of id, name and crest, preserving order.
 */
package co.eltemex.data.models.api.veolive.models;

import co.eltemex.domain.models.ui.UserTeamsByClub;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserTeamsByClubDtoKt {
    public static final UserTeamsByClub toUserTeamsByClub(UserTeamsByClubDto dto) {
        Iterable clubs = dto.getMemberTeamsByClub();
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(clubs, 10));
        Iterator iterator = clubs.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            UserTeamsByClubDto.ClubDto it = (UserTeamsByClubDto.ClubDto) item;
            String id = it.getId();
            String name = it.getName();
            String country = it.getCountry();
            String crest = it.getCrest();
            Iterable teams = it.getTeams();
            // The capacity is the team count when teams is a Collection, otherwise 10. It only
            // presizes the list.
            ArrayList<UserTeamsByClub.UserClub.UserTeam> userTeams = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(teams, 10));
            for (UserTeamsByClubDto.ClubDto.TeamDto team : (Iterable<UserTeamsByClubDto.ClubDto.TeamDto>) teams) {
                userTeams.add(new UserTeamsByClub.UserClub.UserTeam(team.getId(), team.getName(), team.getCrest()));
            }
            UserTeamsByClub.UserClub club = new UserTeamsByClub.UserClub(id, name, country, crest, userTeams);
            destination.add(club);
        }

        List memberTeamsByClub = (List) destination;
        // clubs, destination and iterator are reused for the follower pass, so memberTeamsByClub
        // must be taken from destination before this point.
        clubs = dto.getFollowerTeamsByClub();
        destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(clubs, 10));
        iterator = clubs.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            UserTeamsByClubDto.ClubDto it = (UserTeamsByClubDto.ClubDto) item;
            String id = it.getId();
            String name = it.getName();
            String country = it.getCountry();
            String crest = it.getCrest();
            Iterable teams = it.getTeams();
            ArrayList<UserTeamsByClub.UserClub.UserTeam> userTeams = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(teams, 10));
            // This loop repeats the member pass step for step, so any change to how clubs or teams
            // are mapped has to be made in both places to keep the two lists consistent.
            for (UserTeamsByClubDto.ClubDto.TeamDto team : (Iterable<UserTeamsByClubDto.ClubDto.TeamDto>) teams) {
                userTeams.add(new UserTeamsByClub.UserClub.UserTeam(team.getId(), team.getName(), team.getCrest()));
            }
            UserTeamsByClub.UserClub club = new UserTeamsByClub.UserClub(id, name, country, crest, userTeams);
            destination.add(club);
        }

        List followerTeamsByClub = (List) destination;
        return new UserTeamsByClub(memberTeamsByClub, followerTeamsByClub);
    }
}
