/*
 * Socket event marking an added moment; its payload holds just a stream time, which the event
 * exposes.
 */
package co.eltemex.domain.models.websockets

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MomentAddedEvent(
    override val id: String,
    override val type: SocketEvent.EventType,
    val payload: Payload
) : SocketEvent, Parcelable {

    @IgnoredOnParcel
    override val streamTime: Long = payload.streamTime

    /**
     * A stream time that is left out defaults to 0.
     */
    @Parcelize
    data class Payload(
        val streamTime: Long = 0
    ) : Parcelable
}
