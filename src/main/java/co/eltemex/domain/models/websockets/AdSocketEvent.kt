/*
 * Socket event carrying an ad's placement and url; its stream time is read from the payload.
 */
package co.eltemex.domain.models.websockets

import android.os.Parcelable
import co.eltemex.domain.models.values.OverlayType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdSocketEvent(
    override val id: String,
    override val type: SocketEvent.EventType,
    val payload: Payload
) : SocketEvent, Parcelable {

    /**
     * Not parcelled, since it is rebuilt from payload when unparcelled.
     */
    @IgnoredOnParcel
    override val streamTime: Long = payload.streamTime

    @Parcelize
    data class Payload(
        val streamTime: Long = 0,
        val overlayType: OverlayType,
        val url: String
    ) : Parcelable
}
