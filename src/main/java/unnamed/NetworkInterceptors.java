package unnamed;

import java.util.List;

/**
 * The network interceptors of the socket client: by default none (OkHttp runs no network
 * interceptors on a websocket's handshake anyway).
 */
public final class NetworkInterceptors {
    public static final List DEFAULT_NETWORK_INTERCEPTORS = List.of();

    private NetworkInterceptors() {
    }
}
