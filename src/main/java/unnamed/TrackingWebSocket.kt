package unnamed

import okhttp3.WebSocket

/**
 * The match socket together with the listener that receives its messages.
 */
class TrackingWebSocket(socket: WebSocket, val listener: MatchWebSocketListener) : WebSocket by socket
