package unnamed

import co.eltemex.domain.models.recording.RecordingCues
import co.eltemex.domain.models.ui.HomePage
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.MatchLeaderboardByStat
import co.eltemex.domain.models.ui.MatchStat

// Every kind keeps the same service.
public class MatchRepository(public val service: RemoteSource, @Suppress("UNUSED_PARAMETER") kind: Int) {
    /** The app API behind [service], for the calls made on it directly. */
    public val api: MatchApi get() = service.matchApi

    public suspend fun fetchMatchLeaderboardByStat(query: StatLeaderboardQuery<String, MatchEventType>): Outcome<MatchLeaderboardByStat> = try {
        OutcomeSuccess(service.fetchStatLeaderboard(query.id, query.value))
    } catch (e: Exception) {
        // Every Exception thrown by the call but a cancellation (failureOf throws that on) comes
        // back as a failure, so callers never see it thrown.
        failureOf(e, null, 3, e)
    }

    public suspend fun fetchRecordingCues(query: ListQuery): Outcome<RecordingCues> = try {
        OutcomeSuccess(service.fetchRecordingCues(query.id))
    } catch (e: Exception) {
        failureOf(e, null, 3, e)
    }

    public suspend fun fetchHomePage(query: HomePageQuery<String?, String?, List<String>>): Outcome<HomePage> = try {
        OutcomeSuccess(service.fetchHomePage(query.id, query.season, query.teams))
    } catch (e: Exception) {
        failureOf(e, null, 3, e)
    }

    public suspend fun fetchResponseList(query: ListQuery): Outcome<List<String>> = try {
        // Unlike the two fetches above, these results pass through toResponseList, so an
        // unsuccessful wrapped response becomes a failure.
        service.fetchListStrings(query.id).toResponseList()
    } catch (e: Exception) {
        failureOf(e, null, 3, e)
    }

    public suspend fun fetchResponseListByCount(query: StatLeaderboardQuery<String, Int?>): Outcome<List<String>?> = try {
        service.fetchPlayerLeaderboard(query.id, query.value).toResponseList()
    } catch (e: Exception) {
        failureOf(e, null, 3, e)
    }

    public suspend fun fetchStringResponseList(query: ListQuery): Outcome<List<MatchStat>> = try {
        service.fetchNestedList(query.id).toResponseList()
    } catch (e: Exception) {
        failureOf(e, null, 3, e)
    }

    // A wrapped HTTP response only counts as success when the call itself succeeded.
    private fun <T> T.toResponseList(): Outcome<T> {
        var response = this as? ResponseWrapper<*>
        // Values that are not a ResponseWrapper are returned as success unchanged.
        if (response == null) {
            return OutcomeSuccess(this)
        }
        var httpResponse = response.raw
        if (!httpResponse.isSuccessful) {
            // The error body text becomes the exception message; a missing body leaves the message
            // null.
            return OutcomeFailure(ResponseException(3, Exception(response.body?.string()), null))
        }
        // On success the wrapper itself is returned, not just its body.
        return OutcomeSuccess(this)
    }
}
