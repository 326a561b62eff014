package unnamed;

import co.eltemex.data.models.api.veolive.models.ClubPageDto;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The club calls of the main API, which CastRepository (the club screen's ApiClient) makes beside
 * MatchApi's team calls.
 */
public interface CastApi {

    /**
     * A club with its live and previous streams. Takes the club's id or its slug.
     */
    @GET("club-page/{club_id_or_slug}")
    Object getClubPage(
            @Path("club_id_or_slug") String clubIdOrSlug,
            Continuation<? super ClubPageDto> continuation);
}
