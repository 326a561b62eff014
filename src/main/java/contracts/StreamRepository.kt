package contracts

import co.eltemex.data.models.api.veolive.models.AdminStreamsPageDto

/** The streams of the clubs the user administers, and their visibility (unnamed.StreamRepository). */
interface StreamRepository {
    /** A page of the hidden or the visible streams, after [cursor] (null: the first). */
    suspend fun adminStreams(hidden: Boolean, cursor: String?): AdminStreamsPageDto

    /** Hides or shows the stream; a refusal throws with the server's message. */
    suspend fun saveStream(streamId: String, hidden: Boolean)
}
