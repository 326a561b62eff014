/*
 * Socket event that hides the scoreboard, carrying only a stream time in its payload.
 */
package co.eltemex.domain.models.websockets

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class HideScoreboardEvent(
    override val id: String,
    override val type: SocketEvent.EventType,
    val payload: Payload
) : SocketEvent, Parcelable {

    /**
     * Skipped by Parcelize; re-derived from payload after unparcelling.
     */
    @IgnoredOnParcel
    override val streamTime: Long = payload.streamTime

    @Parcelize
    data class Payload(
        val streamTime: Long = 0
    ) : Parcelable
}
