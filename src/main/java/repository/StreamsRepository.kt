package repository

import co.eltemex.domain.models.ui.Streams

/** A club's streams (CastRepository): the live ones and the previous ones. */
interface StreamsRepository {
    suspend fun clubStreams(clubIdOrSlug: String): Streams
}
