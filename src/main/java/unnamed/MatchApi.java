package unnamed;

import co.eltemex.data.models.api.veolive.models.ClubsWithTeamsSearchResultDto;
import co.eltemex.data.models.api.veolive.models.CountDto;
import co.eltemex.data.models.api.veolive.models.FacetsDto;
import co.eltemex.data.models.api.veolive.models.JerseysResponseDto;
import co.eltemex.data.models.api.veolive.models.MatchDto;
import co.eltemex.data.models.api.veolive.models.MatchLeaderboardByStatDto;
import co.eltemex.data.models.api.veolive.models.MatchLeaderboardStatsDto;
import co.eltemex.data.models.api.veolive.models.MatchStatsDto;
import co.eltemex.data.models.api.veolive.models.PlayerStatsDto;
import co.eltemex.data.models.api.veolive.models.TeamResponseDto;
import co.eltemex.data.models.api.veolive.models.UserTeamsByClubDto;
import co.eltemex.data.models.api.veolive.requests.ClaimJerseyRequest;
import co.eltemex.data.models.api.veolive.requests.HeatmapRequest;
import co.eltemex.data.models.api.veolive.requests.MatchStatsRequest;
import co.eltemex.data.models.api.veolive.requests.NonParticipationRequest;
import co.eltemex.data.models.api.veolive.requests.PlayerHeatmapRequest;
import co.eltemex.data.models.api.veolive.requests.PlayerStatsRequest;
import co.eltemex.data.models.api.veolive.responses.MatchPassingResponseDto;
import co.eltemex.data.models.api.veolive.responses.PlayMatchDto;
import co.eltemex.data.models.api.veolive.responses.PlayerHeatmapResponseDto;
import co.eltemex.data.models.api.veolive.responses.RecordingCuesResponseDto;
import co.eltemex.data.models.api.veolive.responses.TimelinePageDto;
import co.eltemex.data.models.api.zola.models.UserDto;
import co.eltemex.data.models.api.zola.models.ZolaClubDto;
import co.eltemex.data.models.api.zola.requests.PatchClubBody;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public interface MatchApi {

    /**
     * Retrieves facets for a specific match.
     *
     * @param matchId The match ID.
     */
    @hw2("1.0/matches/{match_id}/events/facets/")
    Object getEventFacets(
            @wm5("match_id") String matchId,
            g81<? super FacetsDto> completion);

    /**
     * Retrieves a leaderboard for a specific stat in a match.
     *
     * @param matchId The ID of the match.
     * @param stat    The stat to get the leaderboard for.
     */
    @hw2("2.0/analysis/matches/{match_id}/leaderboards/{stat}/")
    Object getLeaderboardByStat(
            @wm5("match_id") String matchId,
            @wm5("stat") String stat,
            g81<? super MatchLeaderboardByStatDto> completion);

    /**
     * Paging uses page_token and page_size. teamIds is a whole List sent under the single name
     * team_ids. The path has no trailing slash.
     */
    @hw2("2.0/matches")
    Object listMatches(
            @r36("page_token") String nextToken,
            @r36("page_size") int pageSize,
            @r36("relation_to_user") String relationToUser,
            @r36("team_ids") List<String> teamIds,
            g81<? super PlayMatchDto> continuation);

    /**
     * followTeam and unfollowTeam share this path and differ only in their annotation, zg5 versus
     * hf1.
     */
    @zg5("app/teams/{team_id}/followers/")
    Object followTeam(
            @wm5("team_id") String teamId,
            g81<? super s18> completion);

    /**
     * Get the current authenticated user.
     */
    @hw2("app/user/")
    Object getCurrentUser(
            g81<? super UserDto> completion);

    @hf1("app/teams/{team_id}/followers/")
    Object unfollowTeam(
            @wm5("team_id") String teamId,
            g81<? super s18> completion);

    @hw2("app/clubs/{club_id}/teams/with-associations/")
    Object getClubTeams(
            @wm5("club_id") String clubId,
            g81<? super TeamResponseDto> completion);

    @zg5("app/analysis/player-heatmaps/")
    Object getPlayerHeatmaps(
            @hb0 PlayerHeatmapRequest request,
            g81<? super PlayerHeatmapResponseDto> completion);

    /**
     * Returns the raw OkHttp ResponseBody instead of a parsed DTO. The caller must read it and
     * close it.
     */
    @zg5("2.0/analysis/matches/{match_id}/heatmap/")
    Object getHeatmap(
            @wm5("match_id") String matchId,
            @hb0 HeatmapRequest request,
            g81<? super ResponseBody> completion);

    /**
     * getMatchStats and getPlayerStats share this path. Only the request body type and the
     * response type differ.
     */
    @zg5("app/analysis/stats/")
    Object getMatchStats(
            @hb0 MatchStatsRequest request,
            g81<? super MatchStatsDto> completion);

    @zg5("app/analysis/stats/")
    Object getPlayerStats(
            @hb0 PlayerStatsRequest request,
            g81<? super PlayerStatsDto> completion);

    @hw2("2.0/analysis/matches/{match_id}/leaderboard-stats/")
    Object getLeaderboardStats(
            @wm5("match_id") String matchId,
            g81<? super MatchLeaderboardStatsDto> completion);

    /**
     * Retrieves the teams the current user is associated with, grouped by club.
     */
    @hw2("app/users/me/associated-teams")
    Object getAssociatedTeams(
            g81<? super UserTeamsByClubDto> completion);

    /**
     * claimJersey and getJerseys take the same match_id and team_association pair, but they use
     * different path suffixes and annotations.
     */
    @zg5("2.0/matches/{match_id}/teams/{team_association}/lineup_players")
    Object claimJersey(
            @wm5("match_id") String matchId,
            @wm5("team_association") String teamAssociation,
            @hb0 ClaimJerseyRequest claim,
            g81<? super s18> completion);

    @hw2("app/teams/search/")
    Object searchTeams(
            @r36("page_size") int pageSize,
            @r36("name") String name,
            @r36("page_token") String pageToken,
            g81<? super ClubsWithTeamsSearchResultDto> completion);

    @zg5("2.0/matches/{match_id}/non_participations/")
    Object submitNonParticipation(
            @wm5("match_id") String matchId,
            @hb0 NonParticipationRequest request,
            g81<? super s18> completion);

    /**
     * This call is version 4.0 and uses the placeholder match_identifier. countEvents is version
     * 1.0, uses match_id and takes no paging or period.
     */
    @hw2("4.0/matches/{match_identifier}/events")
    Object getTimelinePage(
            @wm5("match_identifier") String matchId,
            @r36("page_size") int pageSize,
            @r36("page_token") String pageToken,
            @r36("event_type") List<String> eventTypes,
            @r36("team") String team,
            @r36("player") List<String> players,
            @r36("period") Integer period,
            g81<? super TimelinePageDto> completion);

    @hw2("1.0/matches/{match_id}/events/count/")
    Object countEvents(
            @wm5("match_id") String matchId,
            @r36("event_type") List<String> eventTypes,
            @r36("team") String team,
            @r36("player") List<String> players,
            g81<? super CountDto> completion);

    @hw2("2.0/matches/{match_identifier}")
    Object getMatch(
            @wm5("match_identifier") String matchId,
            g81<? super MatchDto> completion);

    /**
     * matchId goes through r36 like the paging values, not wm5, since this path has no
     * placeholder.
     */
    @hw2("app/analysis/passes-and-possession/")
    Object getPassesAndPossession(
            @r36("match_id") String matchId,
            g81<? super MatchPassingResponseDto> completion);

    @hw2("1.0/matches/{match_identifier}/recording-cues/")
    Object getRecordingCues(
            @wm5("match_identifier") String matchId,
            g81<? super RecordingCuesResponseDto> completion);

    @hw2("2.0/matches/{match_id}/teams/{team_association}/jerseys/")
    Object getJerseys(
            @wm5("match_id") String matchId,
            @wm5("team_association") String teamAssociation,
            g81<? super JerseysResponseDto> completion);

    /**
     * updateClub is the only call annotated yg5. It sends PatchClubBody and returns a ZolaClubDto.
     */
    @yg5("app/clubs/{club_id}")
    Object updateClub(
            @wm5("club_id") String clubId,
            @hb0 PatchClubBody updatedClub,
            g81<? super ZolaClubDto> completion);

    /**
     * Calls getTimelinePage, passing null for the team, players and period when the matching bit
     * (0x10, 0x20, 0x40) of defaults is set.
     */
    static Object getEventsPage(
            MatchApi service,
            String matchId,
            int pageSize,
            String pageToken,
            List<String> eventTypes,
            String team,
            ArrayList<String> players,
            Integer period,
            wf7 continuation,int defaults) {
        // Bits below 0x10 are not read here, so pageToken and eventTypes are always passed as
        // given. For example, defaults 0x30 sends team and players as null but keeps period; 0x40
        // nulls only period.
        return service.getTimelinePage(
                matchId,
                pageSize,
                pageToken,
                eventTypes,
                (defaults & 0x10) != 0 ? null : team,
                (defaults & 0x20) != 0 ? null : players,
                (defaults & 0x40) != 0 ? null : period,
                continuation
        );
    }
}
