/*
 * Holds a connection's fixed capacity, its ready and closed flags and its message handler.
 */
package unnamed;

public final class ConnectionState {
    public boolean isReady;

    public final int capacity;

    public boolean isClosed;

    public MessageHandler handler;

    public ConnectionState(int capacity) {
        this.capacity = capacity;
    }
}
