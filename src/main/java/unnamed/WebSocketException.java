package unnamed;

/**
 * A failure of the match socket, or an error message from its server.
 */
public final class WebSocketException extends Exception {
    public WebSocketException(String message, int kind, Throwable cause) {
        super(message, cause);
    }
}
