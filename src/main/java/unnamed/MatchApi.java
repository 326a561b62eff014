/*
 * Declares the network calls for matches, events, teams, clubs, analysis and the current user as
 * Retrofit suspend methods. Each ends with a Kotlin Continuation and returns Object, and Retrofit
 * fills @Path placeholders, appends @Query values and serializes @Body objects. Paths are relative
 * to the base URL and used exactly as written, so the version prefix (1.0, 2.0, 4.0 or app/) and
 * the trailing slash vary per call. The one method with a body, getEventsPage, forwards to
 * getTimelinePage after blanking optional filters.
 */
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MatchApi {

    /**
     * Retrieves facets for a specific match.
     *
     * @param matchId The match ID.
     */
    @GET("1.0/matches/{match_id}/events/facets/")
    Object getEventFacets(
            @Path("match_id") String matchId,
            Continuation<? super FacetsDto> completion);

    /**
     * Retrieves a leaderboard for a specific stat in a match.
     *
     * @param matchId The ID of the match.
     * @param stat    The stat to get the leaderboard for.
     */
    @GET("2.0/analysis/matches/{match_id}/leaderboards/{stat}/")
    Object getLeaderboardByStat(
            @Path("match_id") String matchId,
            @Path("stat") String stat,
            Continuation<? super MatchLeaderboardByStatDto> completion);

    /**
     * page_size is an int and is always sent. A null page_token or relation_to_user is left out,
     * and each entry of teamIds becomes its own team_ids parameter, e.g. [a, b] gives
     * team_ids=a&team_ids=b.
     */
    @GET("2.0/matches")
    Object listMatches(
            @Query("page_token") String nextToken,
            @Query("page_size") int pageSize,
            @Query("relation_to_user") String relationToUser,
            @Query("team_ids") List<String> teamIds,
            Continuation<? super PlayMatchDto> continuation);

    /**
     * followTeam and unfollowTeam share this path and differ only in their annotation, POST versus
     * DELETE.
     */
    @POST("app/teams/{team_id}/followers/")
    Object followTeam(
            @Path("team_id") String teamId,
            Continuation<? super Unit> completion);

    /**
     * Get the current authenticated user.
     */
    @GET("app/user/")
    Object getCurrentUser(
            Continuation<? super UserDto> completion);

    /**
     * The Unit result means any response body is discarded; only success or failure reaches the
     * caller.
     */
    @DELETE("app/teams/{team_id}/followers/")
    Object unfollowTeam(
            @Path("team_id") String teamId,
            Continuation<? super Unit> completion);

    /**
     * Retrofit URL-encodes clubId before it replaces the placeholder.
     */
    @GET("app/clubs/{club_id}/teams/with-associations/")
    Object getClubTeams(
            @Path("club_id") String clubId,
            Continuation<? super TeamResponseDto> completion);

    /**
     * The criteria travel in the PlayerHeatmapRequest body of a POST, not in the URL.
     */
    @POST("app/analysis/player-heatmaps/")
    Object getPlayerHeatmaps(
            @Body PlayerHeatmapRequest request,
            Continuation<? super PlayerHeatmapResponseDto> completion);

    /**
     * The raw OkHttp ResponseBody is returned without conversion; the caller reads it and must
     * close it to release the connection.
     */
    @POST("2.0/analysis/matches/{match_id}/heatmap/")
    Object getHeatmap(
            @Path("match_id") String matchId,
            @Body HeatmapRequest request,
            Continuation<? super ResponseBody> completion);

    /**
     * Same POST path as getPlayerStats; the two differ only in the body type sent and the DTO the
     * response is read into.
     */
    @POST("app/analysis/stats/")
    Object getMatchStats(
            @Body MatchStatsRequest request,
            Continuation<? super MatchStatsDto> completion);

    /**
     * Reads the shared stats endpoint's response as PlayerStatsDto.
     */
    @POST("app/analysis/stats/")
    Object getPlayerStats(
            @Body PlayerStatsRequest request,
            Continuation<? super PlayerStatsDto> completion);

    /**
     * Same 2.0/analysis/matches/{match_id} prefix as getLeaderboardByStat, without the stat
     * segment.
     */
    @GET("2.0/analysis/matches/{match_id}/leaderboard-stats/")
    Object getLeaderboardStats(
            @Path("match_id") String matchId,
            Continuation<? super MatchLeaderboardStatsDto> completion);

    /**
     * Retrieves the teams the current user is associated with, grouped by club.
     */
    @GET("app/users/me/associated-teams")
    Object getAssociatedTeams(
            Continuation<? super UserTeamsByClubDto> completion);

    /**
     * Sends ClaimJerseyRequest under the match and team association; this path has no trailing
     * slash, unlike getJerseys under the same prefix.
     */
    @POST("2.0/matches/{match_id}/teams/{team_association}/lineup_players")
    Object claimJersey(
            @Path("match_id") String matchId,
            @Path("team_association") String teamAssociation,
            @Body ClaimJerseyRequest claim,
            Continuation<? super Unit> completion);

    /**
     * pageSize is always sent; a null name or pageToken is omitted from the query.
     */
    @GET("app/teams/search/")
    Object searchTeams(
            @Query("page_size") int pageSize,
            @Query("name") String name,
            @Query("page_token") String pageToken,
            Continuation<? super ClubsWithTeamsSearchResultDto> completion);

    /**
     * Returns Unit, so only the success or failure of the POST reaches the caller.
     */
    @POST("2.0/matches/{match_id}/non_participations/")
    Object submitNonParticipation(
            @Path("match_id") String matchId,
            @Body NonParticipationRequest request,
            Continuation<? super Unit> completion);

    /**
     * Events come from the 4.0 path, while countEvents uses 1.0. eventTypes and players expand to
     * repeated event_type and player parameters. Team, players and period may be null and are then
     * omitted; as a boxed Integer, period can be null.
     */
    @GET("4.0/matches/{match_identifier}/events")
    Object getTimelinePage(
            @Path("match_identifier") String matchId,
            @Query("page_size") int pageSize,
            @Query("page_token") String pageToken,
            @Query("event_type") List<String> eventTypes,
            @Query("team") String team,
            @Query("player") List<String> players,
            @Query("period") Integer period,
            Continuation<? super TimelinePageDto> completion);

    /**
     * Takes the same event_type, team and player filters as getTimelinePage, but no paging or
     * period.
     */
    @GET("1.0/matches/{match_id}/events/count/")
    Object countEvents(
            @Path("match_id") String matchId,
            @Query("event_type") List<String> eventTypes,
            @Query("team") String team,
            @Query("player") List<String> players,
            Continuation<? super CountDto> completion);

    @GET("2.0/matches/{match_identifier}")
    Object getMatch(
            @Path("match_identifier") String matchId,
            Continuation<? super MatchDto> completion);

    /**
     * matchId goes through @Query like the paging values, not @Path, since this path has no
     * placeholder.
     */
    @GET("app/analysis/passes-and-possession/")
    Object getPassesAndPossession(
            @Query("match_id") String matchId,
            Continuation<? super MatchPassingResponseDto> completion);

    @GET("1.0/matches/{match_identifier}/recording-cues/")
    Object getRecordingCues(
            @Path("match_identifier") String matchId,
            Continuation<? super RecordingCuesResponseDto> completion);

    /**
     * Ends with a trailing slash, unlike claimJersey's lineup_players path under the same match
     * and team association.
     */
    @GET("2.0/matches/{match_id}/teams/{team_association}/jerseys/")
    Object getJerseys(
            @Path("match_id") String matchId,
            @Path("team_association") String teamAssociation,
            Continuation<? super JerseysResponseDto> completion);

    /**
     * updateClub is the only PATCH call. It sends PatchClubBody and returns a ZolaClubDto.
     */
    @PATCH("app/clubs/{club_id}")
    Object updateClub(
            @Path("club_id") String clubId,
            @Body PatchClubBody updatedClub,
            Continuation<? super ZolaClubDto> completion);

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
            Continuation<? super TimelinePageDto> continuation,int defaults) {
        // Only bits 0x10, 0x20 and 0x40 are read; matchId, pageSize, pageToken, eventTypes and
        // continuation pass through unchanged. For example, defaults 0x30 keeps period and sends
        // team and players as null.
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
