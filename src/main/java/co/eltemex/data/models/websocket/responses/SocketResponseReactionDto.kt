/*
 * Holds one reaction's type string and count from a socket response, and copies both unchanged
 * into the domain SocketResponseReaction.
 */
package co.eltemex.data.models.websocket.responses

import co.eltemex.domain.models.websockets.SocketResponseReaction
import kotlinx.serialization.Serializable

@Serializable
data class SocketResponseReactionDto(
    val type: String,
    val count: Int
) {
    fun toSocketResponseReaction(): SocketResponseReaction {
        return SocketResponseReaction(
            type = type,
            count = count
        )
    }
}
