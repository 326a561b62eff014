package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import stubserver.StubHosts;

public final class TrackingWebSocketFactory implements WebSocket.Factory {
    public final OkHttpClient client;

    public TrackingWebSocketFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public final WebSocket newWebSocket(Request request, WebSocketListener listener) {
        // With the stub.server setting the socket goes to the stub server (StubHosts); OkHttp keeps
        // a wss URL as https.
        request = request.newBuilder().url(StubHosts.map(request.url().toString())).build();
        WebSocket webSocket = client.newWebSocket(request, listener);
        // The listener must be a MatchWebSocketListener. Otherwise the cast fails after the client
        // has already started the socket.
        return new TrackingWebSocket(webSocket, (MatchWebSocketListener) listener);
    }
}
