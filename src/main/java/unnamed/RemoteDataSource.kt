package unnamed

import co.eltemex.domain.models.ui.MatchPassing
import co.eltemex.domain.models.ui.PlayerHeatmap

class RemoteDataSource(
    val gateway: RemoteSource,
    variant: Int
) {
    suspend fun fetchBytes(params: FetchRequest): ResultEnvelope<ByteArray> {
        return try {
            val bytes = gateway.fetchTileImage(
                endpoint = params.endpoint,
                zoom = params.minLevel,
                resolution = params.maxLevel,
                tileCoordinates = params.points,
            )
            // Only a NetworkResponse carries an HTTP status to check; any other result from the
            // gateway counts as success as it stands.
            val response = bytes as? NetworkResponse
            if (response != null) {
                if (response.rawResponse.isSuccessful) {
                    ResultEnvelope.Success(bytes)
                } else {
                    // A non-successful response becomes an Error whose message is the error body
                    // text, or null when there is no body.
                    ResultEnvelope.Error(
                        ErrorMapping.wrap(3, Exception(response.errorBody?.string()), null)
                    )
                }
            } else {
                ResultEnvelope.Success(bytes)
            }
        } catch (e: Exception) {
            // Any exception from the gateway call is turned into a failure result instead of being
            // thrown to the caller.
            ResultFactory.failure(e, null, 3, e)
        }
    }

    suspend fun fetchMatchPassing(params: MatchPassingRequest): ResultEnvelope<MatchPassing> {
        return try {
            ResultEnvelope.Success(gateway.fetchMatchPassing(params.matchId))
        } catch (e: Exception) {
            ResultFactory.failure(e, null, 3, e)
        }
    }

    suspend fun fetchPlayerHeatmap(params: PlayerHeatmapRequest): ResultEnvelope<PlayerHeatmap> {
        return try {
            ResultEnvelope.Success(
                gateway.fetchPlayerHeatmap(
                    params.matchId,
                    params.playerId,
                    params.seasonId,
                    params.fromMinute,
                    params.toMinute
                )
            )
        } catch (e: Exception) {
            ResultFactory.failure(e, null, 3, e)
        }
    }
}
