/*
 * A decoded socket message that carries its wire type and converts itself into the domain
 * SocketEvent.
 */
package co.eltemex.data.models.websocket.models

import co.eltemex.domain.models.websockets.SocketEvent

interface SocketEventDto {
    val type: SocketEventTypeDto

    fun toSocketEvent(): SocketEvent
}
