package co.eltemex.data.models.websocket.models;

import co.eltemex.domain.models.websockets.SocketEvent;

/**
 * A decoded socket message that reports its type and converts itself to a domain SocketEvent.
 */
public interface SocketEventDto {
    SocketEventTypeDto getType();

    SocketEvent toSocketEvent();
}
