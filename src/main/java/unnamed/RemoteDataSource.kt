/*
 * Wraps remote gateway calls for tile images, match passing and player heatmaps into Outcome
 * values, so callers get a success or a failure instead of an exception. Each method catches any
 * Exception and turns it into a failure through failureOf.
 */
package unnamed

import co.eltemex.domain.models.ui.MatchPassing
import co.eltemex.domain.models.ui.PlayerHeatmap

class RemoteDataSource(
    val gateway: RemoteSource,
    variant: Int
) {
    suspend fun fetchBytes(params: HeatmapLoaderRequest): Outcome<ByteArray> {
        return try {
            val bytes = gateway.fetchTileImage(
                endpoint = params.endpoint,
                zoom = params.minLevel,
                resolution = params.maxLevel,
                tileCoordinates = params.points,
            )
            // The gateway result may be a wrapped HTTP response. A non-success status becomes a
            // failure whose exception message is the error body text, while a successful or
            // unwrapped result is returned unchanged as a success.
            val response = bytes as? ResponseWrapper<*>
            if (response != null) {
                if (response.raw.isSuccessful) {
                    OutcomeSuccess(bytes)
                } else {
                    OutcomeFailure(
                        ResponseException(3, Exception(response.body?.string()), null)
                    )
                }
            } else {
                OutcomeSuccess(bytes)
            }
        } catch (e: Exception) {
            failureOf(e, null, 3, e)
        }
    }

    suspend fun fetchMatchPassing(params: MatchPassingRequest): Outcome<MatchPassing> {
        return try {
            // There is no status check here, so only a thrown exception produces a failure.
            OutcomeSuccess(gateway.fetchMatchPassing(params.matchId))
        } catch (e: Exception) {
            failureOf(e, null, 3, e)
        }
    }

    suspend fun fetchPlayerHeatmap(params: PlayerHeatmapRequest): Outcome<PlayerHeatmap> {
        return try {
            OutcomeSuccess(
                gateway.fetchPlayerHeatmap(
                    params.matchId,
                    params.playerId,
                    params.seasonId,
                    params.fromMinute,
                    params.toMinute
                )
            )
        } catch (e: Exception) {
            failureOf(e, null, 3, e)
        }
    }
}
