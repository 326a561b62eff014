/*
 * Wraps the optional reactions block of a socket status message for conversion to the domain
 * model.
 */
package co.eltemex.data.models.websocket.responses

import co.eltemex.domain.models.websockets.SocketResponseStatus
import kotlinx.serialization.Serializable

@Serializable
data class SocketResponseStatusDto(
    val reactions: SocketResponseReactionsStatusDto? = null
) {
    /**
     * Absent reactions stay null rather than becoming zero counts.
     */
    fun toSocketResponseStatus(): SocketResponseStatus {
        return SocketResponseStatus(
            reactions = reactions?.toSocketResponseReactionsStatus(),
        )
    }
}
